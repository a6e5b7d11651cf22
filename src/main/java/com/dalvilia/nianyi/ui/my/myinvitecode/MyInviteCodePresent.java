/*
 * Fetches invite data for a relative id and passes the outcome to the view. The id is wrapped in a
 * request object and serialized to a JSON body. The response arrives through a DialogSubscriber,
 * whose error and success callbacks forward the message or the bean to the view unchanged.
 */
package com.dalvilia.nianyi.ui.my.myinvitecode;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteBean;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class MyInviteCodePresent implements MyInviteCodeContract.Present {
    public Context mContext;
    public MyInviteCodeContract.View mView;

    public MyInviteCodePresent(Context context, MyInviteCodeContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getInvite(String targetRelativeId) {
        // A null id is wrapped as-is; this method does no validation.
        RequestBody body = JsonUtils.toJson(new GetInviteReq(targetRelativeId));
        RetrofitManager.getInstance().getInvite(body).subscribe(new DialogSubscriber<GetInviteBean>(mContext){

            @Override
            public void onRxError(String msg, int code) {
                mView.getInviteError(msg);
            }

            @Override
            public void onRxSuccess(GetInviteBean data) {
                mView.getInviteSuccess(data);
            }
        });
    }
}
