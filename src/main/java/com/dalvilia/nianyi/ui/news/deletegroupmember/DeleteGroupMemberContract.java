/*
 * Pairs the view and presenter interfaces for the member screen. The presenter fetches invite
 * candidates or current members by group id and reports through the matching success or error view
 * method.
 */
package com.dalvilia.nianyi.ui.news.deletegroupmember;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;

import java.util.List;

public class DeleteGroupMemberContract {
    interface View extends BaseView<Present> {
        void getInviteMemberError(String errMsg);

        void getInviteMemberSuccess(List<GroupMemberBean> data);

        void getGroupMembersError(String errMsg);

        void getGroupMembersSuccess(List<GroupMemberBean> data);
    }

    public interface Present extends BasePresenter {
        void getInviteMember(String groupId);

        void getGroupMembers(String groupId);
    }
}
