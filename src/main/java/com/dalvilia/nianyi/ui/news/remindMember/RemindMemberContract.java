/*
 * Pairs the member list screen with its presenter: getRemindMember fetches a group's members and
 * reports back to the view through getRemindMemberSuccess or getRemindMemberError.
 */
package com.dalvilia.nianyi.ui.news.remindMember;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;

import java.util.List;

public class RemindMemberContract {
    public interface View extends BaseView<Present> {
        void getRemindMemberError(String errMsg);

        void getRemindMemberSuccess(List<GroupMemberBean> data);
    }

    public interface Present extends BasePresenter {
        void getRemindMember(String groupId);
    }
}
