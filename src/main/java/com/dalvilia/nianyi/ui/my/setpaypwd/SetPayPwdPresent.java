/*
 * Sends a payment-password request and reports the result to the view. setPayPwd copies its four
 * arguments into SetPayPwdReq, turns that into a JSON body and subscribes through
 * DialogSubscriber. The error and success hooks of that subscriber forward to the view held in
 * mView.
 */
package com.dalvilia.nianyi.ui.my.setpaypwd;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

/**
 * Description : 设置支付密码
 */
public class SetPayPwdPresent implements SetPayPwdContract.Present {

    public Context mContext;
    public SetPayPwdContract.View mView;

    public SetPayPwdPresent(Context context, SetPayPwdContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void setPayPwd(boolean isSetPwd, String userId, String pwd, String newPwd) {
        // Arguments pass through unchanged; SetPayPwdActivity supplies false for isSetPwd and null
        // for newPwd.
        RequestBody jsonStr = JsonUtils.toJson(new SetPayPwdReq(isSetPwd, userId, pwd, newPwd));

        RetrofitManager.getInstance()
                .setPayPwd(jsonStr)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.setPayPwdError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.setPayPwdSuccess(data);
                    }
                });
    }
}
