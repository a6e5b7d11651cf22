/*
 * Presenter for the email replacement screen. Each method builds a request body with JsonUtils,
 * sends it through the RetrofitManager singleton, and forwards the DialogSubscriber result to the
 * view. It keeps no state beyond the context and view, so call order is set by the activity, which
 * requests a code only after the in-use check succeeds.
 */
package com.dalvilia.nianyi.ui.my.replaceemail;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.request.SendCodeReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class ReplaceEmailPresent implements ReplaceEmailContract.Present {


    public Context mContext;
    public ReplaceEmailContract.View mView;

    public ReplaceEmailPresent(Context context, ReplaceEmailContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void sendCodeVer(String sendAccount, int type) {
        RequestBody json = JsonUtils.toJson(new SendCodeReq(sendAccount, type));
        RetrofitManager.getInstance().getVer(json).subscribe(new DialogSubscriber<BaseEneity>(mContext) {
            @Override
            public void onRxError(String msg, int errorId) {
                mView.sendCodeError(msg);
            }

            @Override
            public void onRxSuccess(BaseEneity baseEneity) {
                mView.sendCodeSuccess(baseEneity);
            }
        });
    }

    @Override
    public void checkUsed(String mailbox) {
        RequestBody body = JsonUtils.toJson(new CheckEmailReq(mailbox));
        RetrofitManager.getInstance().checkEmailUsed(body).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String msg, int errorId) {
                // errorId is passed through because the view branches on it.
                mView.checkUsedError(msg,errorId);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.checkUsedSuccess(data);
            }
        });
    }
}
