/*
 * Each method builds a request object and turns it into a request body with JsonUtils. It then
 * calls the matching RetrofitManager endpoint and subscribes with a DialogSubscriber built from
 * the context. Results reach the view unchanged: errors as their message with the code dropped,
 * successes as the data. The methods share only the context and view set in the constructor, so
 * none depends on another having run, though the screen calls them as send code, check code, then
 * reset.
 */
package com.dalvilia.nianyi.ui.my.forgotpaypwd;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.request.SendCodeReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class ForgotPayPwdPresent implements ForgotPayPwdContract.Present {
    public Context mContext;
    public ForgotPayPwdContract.View mView;

    @Override
    public void smsCode(String sendAccount, int type) {
        // SendCodeReq comes from the index request package and is reused here with the account and
        // type.
        RequestBody requestBody = JsonUtils.toJson(new SendCodeReq(sendAccount, type));
        RetrofitManager.getInstance().getVer(requestBody).subscribe(new DialogSubscriber<BaseEneity>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.smsCodeError(errMsg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.smsCodeSuccess(data);
            }
        });
    }

    @Override
    public void checkCode(String userId, String verCode) {
        RequestBody requestBody = JsonUtils.toJson(new CheckCodeReq(userId, verCode));
        // A String success here makes the activity switch to the password panel; the data itself
        // is not used.
        RetrofitManager.getInstance().checkCode(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.checkCodeError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.checkCodeSuccess(data);
            }
        });
    }

    @Override
    public void forgotPwd(String userId, String pwd) {
        // pwd arrives already MD5-hashed by the activity and is sent as given.
        RequestBody requestBody = JsonUtils.toJson(new ForgotPwdReq(userId, pwd));
        RetrofitManager.getInstance().forgotPwd(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.forgotPwdError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.forgotPwdSuccess(data);
            }
        });
    }


    public ForgotPayPwdPresent(Context mContext, ForgotPayPwdContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }
}
