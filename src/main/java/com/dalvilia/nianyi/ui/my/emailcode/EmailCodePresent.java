/*
 * Runs the two network calls behind the email-code screen. Each method wraps its arguments in a
 * request object, turns that into a JSON body with JsonUtils and sends it through the
 * RetrofitManager singleton. It then subscribes a DialogSubscriber built on mContext, whose
 * callbacks pass the outcome to mView. Neither method returns anything, so results reach the
 * screen only through those view callbacks.
 */
package com.dalvilia.nianyi.ui.my.emailcode;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.request.SendCodeReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class EmailCodePresent implements EmailCodeContract.Present {
    public EmailCodeContract.View mView;
    public Context mContext;

    public EmailCodePresent(Context context, EmailCodeContract.View mView) {
        this.mContext = context;
        this.mView = mView;
    }

    @Override
    public void sendCodeVer(String sendAccount, int type) {
        // The type value is passed through unchanged; every call from EmailCodeActivity passes 6.
        RequestBody requestBody = JsonUtils.toJson(new SendCodeReq(sendAccount, type));
        RetrofitManager.getInstance().getVer(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The error code is dropped here, whereas changeEmail forwards it to the
                        // view.
                        mView.sendCodeError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity data) {
                        mView.sendCodeSuccess(data);
                    }
                });
    }

    @Override
    public void changeEmail(String userId, String mailbox, String verCode) {
        RequestBody requestBody = JsonUtils.toJson(new ChangeEmailReq(userId, mailbox, verCode));
        RetrofitManager.getInstance().changeEmail(requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.changeEmailError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.changeEmailSuccess(data);
                    }
                });
    }
}
