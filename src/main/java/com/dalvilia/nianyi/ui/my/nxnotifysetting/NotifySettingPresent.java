/*
 * Builds a SetNotifyReq from the four strings, converts it to a JSON RequestBody and subscribes to
 * RetrofitManager's setNotify call. Errors reach the view through setNotifyError, and the returned
 * string goes to setNotifySuccess. The context is passed only to DialogSubscriber, and the view is
 * held until the call reports back.
 */
package com.dalvilia.nianyi.ui.my.nxnotifysetting;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class NotifySettingPresent implements NotifySettingContract.Present {

    public Context mContext;
    public NotifySettingContract.View mView;

    public NotifySettingPresent(Context context, NotifySettingContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void setNotify(String userId, String targeUserId, String remindContent, String remindTime) {
        RequestBody requestBody = JsonUtils.toJson(new SetNotifyReq(userId, targeUserId, remindContent, remindTime));
        RetrofitManager.getInstance().setNotify(
                requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.setNotifyError(message);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.setNotifySuccess(data);
                    }
                });


    }

}
