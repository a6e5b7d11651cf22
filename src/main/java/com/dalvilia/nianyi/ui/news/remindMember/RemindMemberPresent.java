/*
 * Fetches the members of a group from the server and hands the outcome to the view.
 * getRemindMember wraps the group id in a CreateGroupMemberReq, serialises it into a JSON request
 * body and subscribes to the RetrofitManager call. The subscriber forwards either the error
 * message or the member list to mView.
 */
package com.dalvilia.nianyi.ui.news.remindMember;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.creategroup.CreateGroupMemberReq;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class RemindMemberPresent implements RemindMemberContract.Present {
    public Context mContext;
    public RemindMemberContract.View mView;

    public RemindMemberPresent(Context context, RemindMemberContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getRemindMember(String groupId) {
        RequestBody body = JsonUtils.toJson(new CreateGroupMemberReq(groupId));
        RetrofitManager.getInstance().getRemindMember(body).subscribe(new DialogSubscriber<List<GroupMemberBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                // The numeric error code is dropped; the view receives only the message text.
                mView.getRemindMemberError(errMsg);
            }

            @Override
            public void onRxSuccess(List<GroupMemberBean> data) {
                mView.getRemindMemberSuccess(data);
            }
        });
    }
}
