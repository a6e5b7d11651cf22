/*
 * Fetches a user's transfer contact list and hands the outcome to the view. The user id is wrapped
 * in a request object, turned into a JSON body and sent through the shared Retrofit manager. A
 * DialogSubscriber built on the stored context receives the reply and calls the view's error
 * callback with the message or its success callback with the parsed result.
 */
package com.dalvilia.nianyi.ui.my.choosetransfer;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.contact.ContactListReq;
import com.dalvilia.nianyi.ui.news.contact.ContactResultBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class ChooseTransferPresent implements ChooseTransferContract.Present {
    public ChooseTransferContract.View mView;
    public Context mContext;

    public ChooseTransferPresent(Context mContext, ChooseTransferContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * 获取转账好友列表
     *
     * @param userId
     */
    @Override
    public void getTransContactList(String userId) {
        // The request body is the JSON form of a ContactListReq holding the user id.
        RequestBody body = JsonUtils.toJson(new ContactListReq(userId));
        RetrofitManager.getInstance()
                .getTransContactList(body)
                .subscribe(new DialogSubscriber<ContactResultBean>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        // Only the message reaches the view; the error code is not passed on.
                        mView.getTransContactLisError(message);
                    }

                    @Override
                    public void onRxSuccess(ContactResultBean body) {
                        // The result goes to the view as received, so null checks happen in the
                        // view.
                        mView.getTransContactLisSuccess(body);
                    }
                });
    }
}
