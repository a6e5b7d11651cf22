/*
 * Sends the account-closure request for the settings screen and passes the outcome back to the
 * view. logoutHttp serialises a new CommonRequest to a JSON RequestBody and sends it through
 * RetrofitManager's logoutHttp call. It subscribes with a DialogSubscriber built on the stored
 * context. Errors forward the message and code to logoutHttpError, and success forwards the parsed
 * BaseEneity to logoutHttpSuccess, which then runs the local log-out.
 */
package com.dalvilia.nianyi.ui.my.setting;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class SettingPresent implements SettingContract.Present{
    public Context mContext;
    public SettingContract.View mView;

    public SettingPresent(Context mContext, SettingContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void logoutHttp() {
        // Nothing in this method sets a field on the request; it is sent as constructed.
        CommonRequest commonRequest = new CommonRequest();
        RequestBody requestBody = JsonUtils.toJson(commonRequest);
        RetrofitManager.getInstance()
                .logoutHttp(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.logoutHttpError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity data) {
                        mView.logoutHttpSuccess(data);
                    }
                });
    }
}
