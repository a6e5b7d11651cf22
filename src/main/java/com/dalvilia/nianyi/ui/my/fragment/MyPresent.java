/*
 * Requests the personal data for a given user id and hands the outcome to the contract view.
 * personalData wraps the id in an NxNotifyReq, serializes it to a JSON request body and subscribes
 * to the RetrofitManager call. It returns nothing itself.
 */
package com.dalvilia.nianyi.ui.my.fragment;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.nxnotify.NxNotifyReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class MyPresent implements MyContract.Present {
    public Context mContext;
    public MyContract.View mView;

    public MyPresent(Context context, MyContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void personalData(String userId) {
        NxNotifyReq req = new NxNotifyReq(userId);
        RequestBody body = JsonUtils.toJson(req);
        // The error path passes only errMsg to the view and drops the numeric code. A successful
        // PersonalBean goes to the view unchanged.
        RetrofitManager.getInstance().personalData(body).subscribe(new DialogSubscriber<PersonalBean>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.personalDataError(errMsg);
            }

            @Override
            public void onRxSuccess(PersonalBean data) {
                mView.personalDataSuccess(data);
            }
        });
    }
}
