/*
 * Loads the dynasty list for the view. getDynasty serializes an empty CommonRequest to a JSON body
 * and subscribes to RetrofitManager's getDynasty call through a DialogSubscriber. The subscriber
 * then hands either the list or the error message and code to the view. The context and view are
 * set once in the constructor and used by every callback.
 */
package com.dalvilia.nianyi.ui.index.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.entity.DynastyBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class ChooseDynastyPresent implements ChooseDynastyContract.Present {

    public Context mContext;
    public ChooseDynastyContract.View mView;

    public ChooseDynastyPresent(Context mContext, ChooseDynastyContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getDynasty() {
        // A bare CommonRequest carries no fields of its own, so the body holds only whatever its
        // base class puts in.
        CommonRequest request = new CommonRequest();
        RequestBody body = JsonUtils.toJson(request);
        RetrofitManager.getInstance().getDynasty(body)
                .subscribe(new DialogSubscriber<List<DynastyBean>>(mContext) {

                    @Override
                    public void onRxSuccess(List<DynastyBean> data) {
                        mView.chooseDynastySuccess(data);
                    }

                    @Override
                    public void onRxError(String msg, int code) {
                        mView.chooseDynastyError(msg, code);
                    }
                });
    }
}
