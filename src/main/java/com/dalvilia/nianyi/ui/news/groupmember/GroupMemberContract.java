/*
 * Pairs the group member screen with its presenter: the presenter fetches the members for a group
 * id and reports back through the view's error or success callback.
 */
package com.dalvilia.nianyi.ui.news.groupmember;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;

import java.util.List;

public class GroupMemberContract {
    interface View extends BaseView<Present> {
        void getGroupMemberError(String errMsg);
        void getGroupMemberSuccess(List<GroupMemberBean> data);
    }
    public  interface Present extends BasePresenter {
        void getGroupMember(String groupId);
    }
}
