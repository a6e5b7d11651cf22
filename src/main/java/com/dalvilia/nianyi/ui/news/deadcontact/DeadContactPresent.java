/*
 * Fetches a user's deceased-contact list through RetrofitManager and hands the result or the error
 * to the view. The request body is the JSON form of ContactListReq, and DialogSubscriber is built
 * with the stored context.
 */
package com.dalvilia.nianyi.ui.news.deadcontact;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.contact.ContactListReq;
import com.dalvilia.nianyi.ui.news.contact.ContactResultBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class DeadContactPresent implements DeadContactContract.Present {

    public Context mContext;
    public DeadContactContract.View mView;

    public DeadContactPresent(Context context, DeadContactContract.View contactView) {
        this.mContext = context;
        this.mView = contactView;
    }

    @Override
    public void getContactList(String userId) {
        RequestBody body = JsonUtils.toJson(new ContactListReq(userId));
        RetrofitManager.getInstance().getDeadContactList(body).subscribe(new DialogSubscriber<ContactResultBean>
                (mContext) {
            @Override
            public void onRxError(String errorMsg, int code) {
                // Only the message reaches the view, and the numeric error code is dropped.
                mView.getContactLisError(errorMsg);
            }

            @Override
            public void onRxSuccess(ContactResultBean bean) {
                // The bean is passed on as received, and the view ignores a null one.
                mView.getContactLisSuccess(bean);
            }
        });
    }
}
