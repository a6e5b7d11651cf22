/*
 * Turns login-screen actions into JSON request bodies, sends them through the shared
 * RetrofitManager instance, and reports each outcome to the held LoginContract.View. Every method
 * follows the same path: build a request object, serialize it with JsonUtils.toJson, subscribe a
 * DialogSubscriber bound to mContext, then forward onRxError or onRxSuccess to the matching view
 * callback. Password login and code login end in the same loginSuccess and loginError callbacks.
 */
package com.dalvilia.nianyi.ui.resightlogin.login;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.request.SendCodeReq;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.ui.resightlogin.request.ImSignReq;
import com.dalvilia.nianyi.ui.resightlogin.request.LoginReq;
import com.dalvilia.nianyi.ui.resightlogin.request.VerLoginReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class LoginPresent implements LoginContract.Present{

    /**
     * The context is passed to every DialogSubscriber and the view receives every result; both are
     * set once in the constructor.
     */
    public Context mContext;
    public LoginContract.View mView;

    public LoginPresent(Context mContext, LoginContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void loginHttp(String account,String pwd) {
        // account and pwd go into the request as given, so any hashing must be done by the caller.
        final RequestBody body = JsonUtils.toJson(new LoginReq(account,pwd));
        RetrofitManager.getInstance().loginHttp(body)
                .subscribe(new DialogSubscriber<ResightEntity>(mContext) {
                    @Override
                    public void onRxError(String msg, int errCode) {
                        mView.loginError(msg,errCode);
                    }

                    @Override
                    public void onRxSuccess(ResightEntity data) {
                        mView.loginSuccess(data);
                    }
                });
    }

    @Override
    public void verLoginHttp(String username, String code) {
        // Code login reports through the same callbacks as password login, so the view cannot tell
        // which path produced the result.
        final RequestBody body = JsonUtils.toJson(new VerLoginReq(username,code));
        RetrofitManager.getInstance().verLoginHttp(body)
                .subscribe(new DialogSubscriber<ResightEntity>(mContext) {
                    @Override
                    public void onRxError(String msg, int errCode) {
                        mView.loginError(msg,errCode);
                    }

                    @Override
                    public void onRxSuccess(ResightEntity data) {
                        mView.loginSuccess(data);
                    }
                });
    }

    @Override
    public void getVer(String phone,int type) {
        // SendCodeReq here is the class from the index request package, not the same-named class
        // in the resightlogin request package.
        final RequestBody body = JsonUtils.toJson(new SendCodeReq(phone, type));
        RetrofitManager.getInstance().getVer(body)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxError(String msg, int errCode) {
                        mView.sendCodeError(msg, errCode);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity data) {
                        // The response body is ignored; on success the view always receives the
                        // constant 1.
                        mView.sendCodeSuccess(1);
                    }
                });
    }

    @Override
    public void getImSign(String userId){
        // The type sent with the sign request is always 0.
        final RequestBody body = JsonUtils.toJson(new ImSignReq(userId,0));
        RetrofitManager.getInstance().imSign(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String msg, int errCode) {
                        // Only the message reaches the view; errCode is dropped for this call.
                        mView.signError(msg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.signSuccess(data);
                    }
                });
    }
}
