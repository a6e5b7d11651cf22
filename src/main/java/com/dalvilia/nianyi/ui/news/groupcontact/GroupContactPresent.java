/*
 * Fetches the user's groups by wrapping the user id in a ContactListReq JSON body and calling
 * RetrofitManager.getGroupContact. A DialogSubscriber forwards either the error message or the
 * returned list of GroupContactBean to the view. Each call sends a fresh request.
 */
package com.dalvilia.nianyi.ui.news.groupcontact;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.contact.ContactListReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class GroupContactPresent implements GroupContactContract.Present {
    public Context mContext;
    public GroupContactContract.View mView;

    public GroupContactPresent(Context context, GroupContactContract.View view) {
        this.mContext = context;
        this.mView=view;
    }

    @Override
    public void getGroupContact(String userId) {
        // The contact package's request type is reused, so this body carries only the user id.
        RequestBody jsonStr = JsonUtils.toJson(new ContactListReq(userId));
        RetrofitManager.getInstance().getGroupContact(jsonStr).subscribe(new DialogSubscriber<List<GroupContactBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                // The error code from the subscriber is dropped, because the view callback takes
                // only the message.
                mView.getGroupContactError(errMsg);
            }

            @Override
            public void onRxSuccess(List<GroupContactBean> data) {
                mView.getGroupContactSuccess(data);
            }
        });
    }
}
