/*
 * Loads the invitation record list for its view. The request body is a bare CommonRequest
 * serialized to JSON, so nothing beyond what CommonRequest carries is sent. A DialogSubscriber
 * built with the stored context forwards the error message or the result list straight to the
 * view. No other state is kept.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.InviteRecordBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class InvitationRecordPresent implements InvitationRecordContract.Present {
    public Context mContext;
    public InvitationRecordContract.View mView;

    public InvitationRecordPresent(Context context, InvitationRecordContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void invitePersonalRecord() {
        // No parameters are added, so every call sends the same body.
        RequestBody body = JsonUtils.toJson(new CommonRequest());
        RetrofitManager.getInstance()
                .invitePersonalList(body)
                .subscribe(new DialogSubscriber<List<InviteRecordBean>>(mContext, true) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.invitePersonalRecordError(message);
                    }


                    @Override
                    public void onRxSuccess(List<InviteRecordBean> data) {
                        // The list is handed over unchecked; any null or empty result is left for
                        // the view to handle.
                        mView.invitePersonalRecordSuccess(data);
                    }
                });
    }
}
