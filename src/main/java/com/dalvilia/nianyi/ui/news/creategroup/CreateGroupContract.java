/*
 * Pairs the screen with its presenter: createGroupMember requests candidates, answered through
 * createGroupMemberSuccess with the list or createGroupMemberError with a message and type.
 */
package com.dalvilia.nianyi.ui.news.creategroup;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class CreateGroupContract {
    interface View extends BaseView<Present> {

        void createGroupMemberError(String msg, int type);

        void createGroupMemberSuccess(List<GroupMemberBean> data);
    }

    public interface Present extends BasePresenter {
        void createGroupMember(String groupId);
    }
}
