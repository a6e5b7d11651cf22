/*
 * Sends the password-recovery requests for ForgetContract. Each call builds a JSON body, posts it
 * through the shared RetrofitManager and subscribes with a DialogSubscriber built from the stored
 * context. Every outcome is reported through the stored view: settingPwd reuses forgetError and
 * forgetSuccess. A view receiving those callbacks cannot tell whether the code check or the
 * password change finished.
 */
package com.dalvilia.nianyi.ui.resightlogin.forget;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.request.SendCodeReq;
import com.dalvilia.nianyi.ui.resightlogin.request.ForgetReq;
import com.dalvilia.nianyi.ui.resightlogin.request.LoginReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class ForgetPresent implements ForgetContract.Present {

    public Context mContext;
    public ForgetContract.View mView;

    public ForgetPresent(Context context, ForgetContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void forgetHttp(String name, String code) {
        // The account and the verification code travel together in one ForgetReq body.
        RequestBody body = JsonUtils.toJson(new ForgetReq(name, code));
        RetrofitManager.getInstance()
                .forgetHttp(body)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.forgetError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity data) {
                        // The response is ignored. Success always reaches the view as
                        // forgetSuccess(1).
                        mView.forgetSuccess(1);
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
                        // Like BindPresent.getVer, this ignores the response body and reports a
                        // fixed 1.
                        mView.sendCodeSuccess(1);
                    }
                });
    }

    @Override
    public void settingPwd(String username, String newPwd) {
        // The new password is sent in a LoginReq body, with the same username-and-password shape
        // that request type carries.
        RequestBody body = JsonUtils.toJson(new LoginReq(username, newPwd));
        RetrofitManager.getInstance()
                .settingPwd(body)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // Results of the password change come back through the same forgetError
                        // and forgetSuccess callbacks as forgetHttp.
                        mView.forgetError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity data) {
                        mView.forgetSuccess(1);
                    }
                });
    }
}
