/*
 * Presenter that loads member lists for the picker screen. Each method wraps the group id in a
 * CreateGroupMemberReq, serialises it to a JSON request body and calls a RetrofitManager endpoint.
 * It subscribes with a DialogSubscriber bound to the stored context. onRxError passes only the
 * message to the view and drops the numeric code, while onRxSuccess forwards the list unchanged.
 * The only state is the context and the view set in the constructor, and both must be non-null
 * before either fetch is called.
 */
package com.dalvilia.nianyi.ui.news.deletegroupmember;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.creategroup.CreateGroupMemberReq;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class DeleteGroupMemberPresent implements DeleteGroupMemberContract.Present {


    /**
     * In practice this is the activity, which turns these callbacks into toasts or a list refresh.
     */
    public DeleteGroupMemberContract.View mView;
    public Context mContext;

    public DeleteGroupMemberPresent(Context context, DeleteGroupMemberContract.View view){
        mContext=context;
        mView=view;
    }

    @Override
    public void getInviteMember(String groupId) {
        // Invite candidates come from the createGroupMember endpoint, with the same request body
        // the member fetch builds.
        RequestBody body = JsonUtils.toJson(new CreateGroupMemberReq(groupId));
        RetrofitManager.getInstance()
                .createGroupMember(body)
                .subscribe(new DialogSubscriber<List<GroupMemberBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.getInviteMemberError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<GroupMemberBean> data) {
                        mView.getInviteMemberSuccess(data);
                    }
                });
    }

    @Override
    public void getGroupMembers(String groupId) {
        // Current members come from getRemindMember. Only the endpoint and the view callbacks
        // differ from getInviteMember.
        RequestBody body = JsonUtils.toJson(new CreateGroupMemberReq(groupId));
        RetrofitManager.getInstance()
                .getRemindMember(body)
                .subscribe(new DialogSubscriber<List<GroupMemberBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.getGroupMembersError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<GroupMemberBean> data) {
                        mView.getGroupMembersSuccess(data);
                    }
                });
    }
}
