/*
 * Turns the screen's calls into network requests. Each method serializes a request object to a
 * JSON body, calls the matching RetrofitManager endpoint, and forwards the DialogSubscriber's
 * success or error callback to the view. It keeps no state beyond the context and view given to
 * the constructor.
 */
package com.dalvilia.nianyi.ui.my.phonecode;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.request.SendCodeReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class PhoneCodePresent implements PhoneCodeContract.Present {
    public PhoneCodeContract.View mView;
    public Context mContext;

    public PhoneCodePresent(Context mContext, PhoneCodeContract.View view) {
        this.mContext = mContext;
        this.mView = view;
    }

    @Override
    public void sendCodeVer(String phone, int type) {
        // type is passed through unchanged; the activity always calls this with 6.
        RequestBody jsonStr = JsonUtils.toJson(new SendCodeReq(phone, type));
        RetrofitManager.getInstance()
                .getVer(jsonStr)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // Only the message is forwarded here, while changePhone also passes the
                        // error code to the view.
                        mView.sendCodeError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity data) {
                        mView.sendCodeSuccess(data);
                    }
                });
    }

    @Override
    public void changePhone(String uerId, String phone, String verCode) {
        // The arguments map onto ChangePhoneReq's userId, phone and verCode fields in that order.
        RequestBody jsonStr = JsonUtils.toJson(new ChangePhoneReq(uerId, phone, verCode));
        RetrofitManager.getInstance()
                .changePhone(jsonStr)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.changePhoneError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.changePhoneSuccess(data);
                    }
                });
    }

}
