/*
 * Holds the context and view given at construction. For each report, it builds a request, turns it
 * into a JSON body and subscribes to the network call. The subscriber's hooks forward the outcome
 * to the view.
 */
package com.dalvilia.nianyi.ui.memorial.memorialpolice;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

/**
 * Serializes the entered text and the police id as JSON and routes the server result to the view.
 */
public class PoliceCommitPresent implements PoliceCommitContract.Present {

    public Context mContext;
    public PoliceCommitContract.View mView;

    public PoliceCommitPresent(Context mContext, PoliceCommitContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void policeCommit(int id, String content) {
        // The request takes the content first, then the id, which is the reverse of this method's
        // parameters.
        PoliceCommitReq req = new PoliceCommitReq(content, id);

        RequestBody jsonStr = JsonUtils.toJson(req);
        RetrofitManager.getInstance().policeCommit(jsonStr).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.policeCommitError(message);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.policeCommitSuccess(data);
            }
        });
    }
}
