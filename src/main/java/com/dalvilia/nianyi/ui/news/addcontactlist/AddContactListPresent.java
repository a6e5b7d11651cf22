/*
 * Sends the two add-contact requests and routes each reply to the view. Each method wraps its
 * arguments in a request object, turns it into a JSON body with JsonUtils, and subscribes to the
 * RetrofitManager call with a DialogSubscriber built on mContext. Success data is passed to the
 * view unchanged. Errors pass only the message, and the error code is dropped.
 */
package com.dalvilia.nianyi.ui.news.addcontactlist;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class AddContactListPresent implements AddContactListContract.Present {
    public Context mContext;
    public AddContactListContract.View mView;

    /**
     * The context serves the subscriber dialogs; the view receives every result.
     */
    public AddContactListPresent(Context context, AddContactListContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void matchPhone(String userId, List<PhoneBean> phoneList) {
        MatchPhoneReq matchPhoneReq = new MatchPhoneReq(userId, phoneList);
        RequestBody body = JsonUtils.toJson(matchPhoneReq);
        // The returned list may be null or empty; initListView in the activity handles both cases
        // alike.
        RetrofitManager.getInstance().matchPhone(body).subscribe(new DialogSubscriber<List<UserFriendsBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int errorCode) {
                mView.matchPhoneError(errMsg);
            }

            @Override
            public void onRxSuccess(List<UserFriendsBean> data) {
                mView.matchPhoneSuccess(data);
            }
        });
    }

    @Override
    public void getInvite(String targetRelativeId) {
        // targetRelativeId may be "" when neither the contact nor the cache holds a value.
        GetInviteReq getInviteReq = new GetInviteReq(targetRelativeId);
        RequestBody body = JsonUtils.toJson(getInviteReq);
        RetrofitManager.getInstance().getInvite(body).subscribe(new DialogSubscriber<GetInviteBean>(mContext) {
            @Override
            public void onRxError(String errMsg, int errorCode) {
                mView.getInviteError(errMsg);
            }

            @Override
            public void onRxSuccess(GetInviteBean data) {
                mView.getInviteSuccess(data);
            }
        });
    }
}
