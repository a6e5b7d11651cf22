/*
 * Sends two JSON requests through the shared RetrofitManager and reports each result to the view
 * given at construction. Each method turns a request object into a body with JsonUtils.toJson and
 * subscribes a DialogSubscriber built on mContext. That subscriber's onRxSuccess or onRxError then
 * calls the matching view callback.
 */
package com.dalvilia.nianyi.ui.index.possibleknowdetail;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class PossibleKnowDetailPresent implements PossibleKnowDetailContract.Present {
    public Context mContext;
    public PossibleKnowDetailContract.View mView;

    /**
     * mView is used inside the asynchronous callbacks, so it must still be usable when a response
     * arrives.
     */
    public PossibleKnowDetailPresent(Context context, PossibleKnowDetailContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void possibleDetail(String possibleId, String relativeId) {
        RequestBody requestBody = JsonUtils.toJson(new PossibleDetailReq(possibleId, relativeId));
        RetrofitManager.getInstance().possibleDetail(requestBody).subscribe(new DialogSubscriber<PossibleDetailBean>(mContext) {
            @Override
            public void onRxError(String msg, int code) {
                // The numeric code is dropped here; the view gets only the message.
                mView.possibleDetailError(msg);
            }

            @Override
            public void onRxSuccess(PossibleDetailBean data) {
                mView.possibleDetailSuccess(data);
            }
        });
    }

    @Override
    public void tuijianPerson(String sourceUserId, String targetUserId) {
        RequestBody jsonRequest = JsonUtils.toJson(new TuijianPersonReq(sourceUserId, targetUserId));
        // The response body is handed to the view as a raw String, with no parsing in this class.
        RetrofitManager.getInstance().tuijianPerson(jsonRequest).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String msg, int code) {
                mView.tuijianPersonError(msg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.tuijianPersonSuccess(data);
            }
        });
    }
}
