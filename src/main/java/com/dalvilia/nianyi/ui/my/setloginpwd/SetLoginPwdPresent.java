/*
 * Sends a new login password to the server and reports the result to the view. setLoginPwd wraps
 * the password in SetLoginPwdReq, turns it into a JSON request body and subscribes through
 * DialogSubscriber. The error and success hooks of that subscriber call back the view held in
 * mView.
 */
package com.dalvilia.nianyi.ui.my.setloginpwd;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

/**
 * Description : 设置登入密码页面
 */
public class SetLoginPwdPresent implements SetLoginPwdContract.Present {

    public Context mContext;
    public SetLoginPwdContract.View mView;

    public SetLoginPwdPresent(Context context, SetLoginPwdContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void setLoginPwd(String pwd) {
        // The password is sent exactly as given; any transformation has to happen before this
        // call.
        RequestBody jsonStr = JsonUtils.toJson(new SetLoginPwdReq(pwd));

        RetrofitManager.getInstance()
                .setLoginPwd(jsonStr)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.setLoginPwdError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.setLoginPwdSuccess(data);
                    }
                });
    }
}
