/*
 * Presenter for the extension screen that turns each request into a JSON body, sends it through
 * the shared RetrofitManager and relays the outcome to the view, with one callback for each
 * result.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.InvitePersonalBean;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteBean;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class NyExtensionPresent implements NyExtensionContract.Present {
    public Context mContext;
    public NyExtensionContract.View mView;

    public NyExtensionPresent(Context context, NyExtensionContract.View baseView) {
        mContext = context;
        mView = baseView;
    }

    @Override
    public void invitePersonal() {
        CommonRequest request = new CommonRequest();
        RequestBody body = JsonUtils.toJson(request);
        // The body is an empty CommonRequest. This call passes an extra true flag to
        // DialogSubscriber that getInvite does not pass. Errors reach the view as text only, and
        // the numeric code is dropped.
        RetrofitManager.getInstance().invitePersonal(body).subscribe(new DialogSubscriber<InvitePersonalBean>(mContext,true) {
            @Override
            public void onRxError(String error, int code) {
                mView.invitePersonalError(error);
            }

            @Override
            public void onRxSuccess(InvitePersonalBean data) {
                mView.invitePersonalSuccess(data);
            }
        });
    }

    @Override
    public void getInvite(String barCode) {
        // The bar code is wrapped in a GetInviteReq and serialized like the other request. The
        // view is called without a null check, so it must still be valid when the response
        // arrives.
        GetInviteReq request = new GetInviteReq(barCode);
        RequestBody body = JsonUtils.toJson(request);
        RetrofitManager.getInstance().getInvite(body).subscribe(new DialogSubscriber<GetInviteBean>(mContext ) {
            @Override
            public void onRxError(String error, int code) {
                mView.getInviteError(error);
            }

            @Override
            public void onRxSuccess(GetInviteBean data) {
                mView.getInviteSuccess(data);
            }
        });
    }
}
