/*
 * Loads one page of ShangListBean entries for a dynamicId by sending a ShangListReq through
 * RetrofitManager.getShangList. The subscriber forwards either the list or the error message to
 * the View given at construction.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class RewardListPresent implements RewardListContract.Present {
    public Context mContext;
    public RewardListContract.View mView;

    public RewardListPresent(Context context, RewardListContract.View view) {
        this.mContext = context;
        this.mView = view;
    }


    @Override
    public void getRewardList(long dynamicId, int page) {
        RequestBody requestBody = JsonUtils.toJson(new ShangListReq(dynamicId, page));
        // errCode is dropped and only errMsg reaches the View; false is passed as the
        // DialogSubscriber's second argument.
        RetrofitManager.getInstance().getShangList(requestBody).subscribe(new DialogSubscriber<List<ShangListBean>>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.getRewardListError(errMsg);
            }

            @Override
            public void onRxSuccess(List<ShangListBean> data) {
                mView.getRewardListSuccess(data);
            }
        });
    }
}
