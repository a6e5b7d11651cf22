/*
 * Presenter that wraps the arguments in BindThirdReq or UnBindThirdReq, turns them into a JSON
 * body with JsonUtils, and sends it through the RetrofitManager singleton. Each call subscribes a
 * DialogSubscriber tied to the context and routes onRxError and onRxSuccess to the matching view
 * callback. It keeps no state beyond the view and context.
 */
package com.dalvilia.nianyi.ui.my.bindthird;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class BindThirdPresent implements BindThirdContract.Present {

    public BindThirdContract.View mView;
    /**
     * Passed to each DialogSubscriber this presenter creates.
     */
    public Context mContext;

    public BindThirdPresent(Context context, BindThirdContract.View view) {
        this.mContext = context;
        this.mView = view;
    }


    @Override
    public void bindThird(String userId, String openId, int thirdType) {
        RequestBody body = JsonUtils.toJson(new BindThirdReq(userId, openId, thirdType));
        // Subscribing starts the request; the outcome reaches the view later through one of the
        // two overrides below.
        RetrofitManager.getInstance().bindThird(body).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                // Only the message is passed on; errCode is dropped.
                mView.bindThirdError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.bindThirdSuccess(data);
            }
        });
    }

    @Override
    public void unBindThird(String userId, int thirdType) {
        RequestBody body = JsonUtils.toJson(new UnBindThirdReq(userId, thirdType));
        // Same flow as bindThird, but without an open id and reporting to the unbind callbacks.
        RetrofitManager.getInstance().unBindThird(body).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.unbindThirdError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.unbindThirdSuccess(data);
            }
        });
    }
}
