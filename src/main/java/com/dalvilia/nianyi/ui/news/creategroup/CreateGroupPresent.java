/*
 * Asks the server for a group's member list by group id and passes the outcome to the view. The
 * stored context goes to DialogSubscriber, and the view receives either the member list or the
 * error.
 */
package com.dalvilia.nianyi.ui.news.creategroup;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class CreateGroupPresent implements CreateGroupContract.Present {
    public Context mContext;
    public CreateGroupContract.View mView;

    public CreateGroupPresent(Context context, CreateGroupContract.View createGroupView) {
        this.mContext = context;
        this.mView = createGroupView;
    }

    @Override
    public void createGroupMember(String groupId) {
        // The group id is wrapped in CreateGroupMemberReq and serialized to a JSON request body.
        RequestBody body = JsonUtils.toJson(new CreateGroupMemberReq(groupId));
        RetrofitManager.getInstance().createGroupMember(body).subscribe(new DialogSubscriber<List<GroupMemberBean>>
                (mContext) {
            @Override
            public void onRxError(String errorMsg, int code) {
                // Both the error message and its numeric code are forwarded to the view.
                mView.createGroupMemberError(errorMsg, code);
            }

            @Override
            public void onRxSuccess(List<GroupMemberBean> data) {
                mView.createGroupMemberSuccess(data);
            }
        });
    }
}
