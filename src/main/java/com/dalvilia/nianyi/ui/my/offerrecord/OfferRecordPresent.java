/*
 * Fetches one page of offering records. It wraps the page in an OfferRecordReq, turns that into a
 * JSON request body and sends it through RetrofitManager's offerRecord call. A DialogSubscriber
 * built on the context receives the result and passes either the error message or the record list
 * to the view. No paging state is kept here; the page number is owned by the caller.
 */
package com.dalvilia.nianyi.ui.my.offerrecord;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class OfferRecordPresent implements OfferRecordContract.Present {
    public Context mContext;
    public OfferRecordContract.View mView;

    public OfferRecordPresent(Context mContext, OfferRecordContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void offerRecord(int page) {
        // A new request body is built on every call, and page is the only field set here.
        RequestBody requestBody = JsonUtils.toJson(new OfferRecordReq(page));
        RetrofitManager.getInstance()
                .offerRecord(requestBody)
                .subscribe(new DialogSubscriber<List<OfferRecordBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.offerRecordError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<OfferRecordBean> data) {
                        mView.offerRecordSuccess(data);
                    }
                });
    }
}
