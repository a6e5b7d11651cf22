/*
 * Sends the autobiography and invite requests for the autobiography screen. Each method serialises
 * a request object to a JSON body, calls RetrofitManager and subscribes with a DialogSubscriber
 * that passes success or error straight to the view's matching callback. The presenter keeps no
 * state except the context and view it was given.
 */
package com.dalvilia.nianyi.ui.my.personalautobiography;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteBean;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class PersonalAutobiographyPresent implements PersonalAutobiographyContract.Present{
    public Context mContext;
    public PersonalAutobiographyContract.View mView;

    public PersonalAutobiographyPresent(Context mContext, PersonalAutobiographyContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getPersonal() {
        // The autobiography request carries only the fields of a plain CommonRequest.
        CommonRequest request = new CommonRequest();
        RequestBody requestBody = JsonUtils.toJson(request);
        RetrofitManager.getInstance()
                .getPersonal( requestBody)
                .subscribe(new DialogSubscriber<PersonalAutobiographyBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.getPersonalError(errMsg,code);
                    }

                    @Override
                    public void onRxSuccess(PersonalAutobiographyBean data) {
                        mView.getPersonalSuccess(data);
                    }
                });
    }

    @Override
    public void getInvite(String releateId) {
        // The related id is wrapped in GetInviteReq exactly as given, even if it is empty.
        GetInviteReq request = new GetInviteReq(releateId);
        RequestBody requestBody = JsonUtils.toJson(request);
        RetrofitManager.getInstance()
                .getInvite( requestBody)
                .subscribe(new DialogSubscriber<GetInviteBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // Only the message is passed on and the error code is dropped.
                        mView.getInviteError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(GetInviteBean data) {
                        mView.getInviteSuccess(data);
                    }
                });
    }
}
