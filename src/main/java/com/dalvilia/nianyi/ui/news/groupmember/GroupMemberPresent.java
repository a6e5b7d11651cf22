/*
 * Fetches a group's members for the view. getGroupMember wraps the group id in a
 * CreateGroupMemberReq, turns it into a JSON request body and subscribes to the network call. The
 * subscriber passes the error message or the member list straight to the view, and the error code
 * is not forwarded.
 */
package com.dalvilia.nianyi.ui.news.groupmember;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.creategroup.CreateGroupMemberReq;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class GroupMemberPresent implements GroupMemberContract.Present {
    public Context mContext;
    public GroupMemberContract.View mView;

    public GroupMemberPresent(Context context, GroupMemberContract.View view) {
        this.mContext = context;
        this.mView = view;
    }
    @Override
    public void getGroupMember(String groupId) {
        CreateGroupMemberReq req = new CreateGroupMemberReq(groupId);
        RequestBody data = JsonUtils.toJson(req);
        RetrofitManager.getInstance().getGroupMember(data).subscribe(new DialogSubscriber<List<GroupMemberBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.getGroupMemberError(errMsg);
            }
            @Override
            public void onRxSuccess(List<GroupMemberBean> data) {
                mView.getGroupMemberSuccess(data);
            }
        });
    }
}
