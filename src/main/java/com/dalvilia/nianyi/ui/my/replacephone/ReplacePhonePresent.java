/*
 * Presenter that turns each view request into a JSON body, sends it through the shared
 * RetrofitManager and forwards the outcome to the view. Both calls subscribe with a
 * DialogSubscriber built on the stored context, and each success or error handler calls one view
 * method.
 */
package com.dalvilia.nianyi.ui.my.replacephone;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.request.SendCodeReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

/**
 * 描述：更换手机Present
 */
public class ReplacePhonePresent implements ReplacePhoneContract.Present {
    public Context mContext;
    public ReplacePhoneContract.View mView;

    public ReplacePhonePresent(Context context, ReplacePhoneContract.View view) {
        this.mContext = context;
        this.mView = view;
    }


    @Override
    public void sendCodeVer(String sendAccount, int ver) {
        // ver goes into SendCodeReq unchanged; the activity passes 6.
        RequestBody jsonString = JsonUtils.toJson(new SendCodeReq(sendAccount, ver));
        RetrofitManager.getInstance().getVer(jsonString)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxSuccess(BaseEneity s) {
                        mView.sendCodeSuccess(s);
                    }

                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The error code is dropped here; only checkUsed passes it on, because the
                        // activity branches on it.
                        mView.sendCodeError(errMsg);
                    }
                });
    }

    @Override
    public void checkUsed(String phone) {
        RequestBody jsonString = JsonUtils.toJson(new CheckUsedReq(phone));
        RetrofitManager.getInstance().checkUsed(jsonString)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxSuccess(String s) {
                        mView.checkUsedSuccess(s);
                    }

                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The code is forwarded so the view can tell the 4002 case from other
                        // failures.
                        mView.checkUsedError(errMsg, code);
                    }
                });
    }
}
