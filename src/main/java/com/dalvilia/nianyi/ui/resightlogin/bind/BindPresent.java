/*
 * Backs the bind-phone screen by turning its input into JSON request bodies and sending them
 * through the shared RetrofitManager instance. Three calls cover binding a third-party login to a
 * username, requesting a verification code and fetching an IM signature. Each subscribes with a
 * DialogSubscriber built from the stored context. Each maps the error and success callbacks onto
 * the matching BindContract.View method. The stored view receives every result, so it must still
 * be usable when a response arrives.
 */
package com.dalvilia.nianyi.ui.resightlogin.bind;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.request.SendCodeReq;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.ui.resightlogin.request.BindReq;
import com.dalvilia.nianyi.ui.resightlogin.request.ImSignReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class BindPresent implements BindContract.Present {

    public Context mContext;
    public BindContract.View mView;

    public BindPresent(Context context, BindContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void bindHttp(int loginType, String accessToken, String openId, String username, String code) {
        // All five arguments are wrapped in one BindReq, and JsonUtils turns it into the
        // RequestBody for bindPhone.
        RequestBody body = JsonUtils.toJson(new BindReq(loginType, accessToken, openId, username, code));
        RetrofitManager.getInstance()
                .bindPhone(body)
                .subscribe(new DialogSubscriber<ResightEntity>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.bindError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(ResightEntity data) {
                        // The ResightEntity returned by the server is handed to the view
                        // unchanged.
                        mView.bindSuccess(data);
                    }
                });

    }

    @Override
    public void getVer(String username, int type) {
        RequestBody body = JsonUtils.toJson(new SendCodeReq(username, type));
        RetrofitManager.getInstance()
                .getVer(body)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.sendCodeError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity data) {
                        // The response body is ignored; the view always receives the fixed value 1
                        // on success, whatever the server sent.
                        mView.sendCodeSuccess(1);
                    }
                });
    }

    @Override
    public void getImSign(String userId) {
        // The request pairs the user id with a fixed second value of 0; callers cannot choose it.
        RequestBody body = JsonUtils.toJson(new ImSignReq(userId, 0));
        RetrofitManager.getInstance()
                .imSign(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // Only the message reaches the view here; the error code passed to
                        // onRxError is dropped, unlike in the other two calls.
                        mView.signError(errMsg);

                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.signSuccess(data);
                    }
                });
    }
}
