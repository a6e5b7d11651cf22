/*
 * Loads a memorial's details for the confirmation screen. memorialDetail wraps the id in a
 * MemorialDetailReq, sends it as a JSON body through RetrofitManager, and hands the result or the
 * error message to the stored view.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class SureSacrificePresent implements SureSacrificeContract.Present {
    public Context mContext;
    public SureSacrificeContract.View mView;

    public SureSacrificePresent(Context mContext, SureSacrificeContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void memorialDetail(String memorialId) {
        RequestBody body = JsonUtils.toJson(new MemorialDetailReq(memorialId));
        RetrofitManager.getInstance().getMemorialDetail(body)
                .subscribe(new DialogSubscriber<MemorialNewListBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // Only the message reaches the view; the numeric code is dropped.
                        mView.memorialDetailError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(MemorialNewListBean data) {
                        mView.memorialDetailSuccess(data);

                    }
                });
    }
}
