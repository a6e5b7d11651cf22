/*
 * Fetches a user's contacts on behalf of a ContactContract.View. getContactList wraps the id in a
 * ContactListReq, turns it into a JSON request body, and subscribes to the Retrofit call with a
 * DialogSubscriber built on the stored context. The error message or the parsed ContactResultBean
 * is then passed to the view; the error code is not passed on.
 */
package com.dalvilia.nianyi.ui.news.contact;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class ContactPresent implements ContactContract.Present {
    public Context mContext;
    public ContactContract.View mView;

    public ContactPresent(Context mContext, ContactContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }
    @Override
    public void getContactList(String userId) {
        RequestBody body = JsonUtils.toJson(new ContactListReq(userId));
        RetrofitManager.getInstance().getContactList(body).subscribe(new DialogSubscriber<ContactResultBean>(mContext) {
            @Override
            public void onRxError(String msg, int errorCode) {
                mView.getContactLisError(msg);
            }

            @Override
            public void onRxSuccess(ContactResultBean data) {
                mView.getContactLisSuccess(data);
            }
        });
    }
}
