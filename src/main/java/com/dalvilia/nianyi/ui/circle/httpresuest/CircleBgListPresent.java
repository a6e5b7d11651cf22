/*
 * Fetches one page of backgrounds. getCircleBgList wraps type and page in a CircleBgListReq,
 * serializes it with JsonUtils and posts it through RetrofitManager.getCircleBgList. It then
 * passes the decoded list or the error message to mView.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class CircleBgListPresent implements CircleBgListContract.Present {


    public Context mContext;
    public CircleBgListContract.View mView;

    public CircleBgListPresent(Context context, CircleBgListContract.View view) {
        mContext = context;
        mView = view;
    }


    @Override
    public void getCircleBgList(int type, int page) {
        // No range check is made, so a zero or negative page is sent as given.
        RequestBody body = JsonUtils.toJson(new CircleBgListReq(type, page));
        RetrofitManager.getInstance()
                .getCircleBgList(body)
                .subscribe(new DialogSubscriber<List<CircleBgListBean>>(mContext, false) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The error code is dropped; only the message reaches the view.
                        mView.getCircleBgListError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<CircleBgListBean> datas) {
                        mView.getCircleBgListSuccess(datas);
                    }
                });

    }
}
