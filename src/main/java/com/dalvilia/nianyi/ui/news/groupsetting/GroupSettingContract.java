/*
 * Pairs the group settings screen with its presenter. Each of the four Present requests has one
 * success and one error callback on View; for example, getGroupMember ends in either
 * getGroupMemberSuccess or getGroupMemberError.
 */
package com.dalvilia.nianyi.ui.news.groupsetting;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;

import java.util.List;

public class GroupSettingContract {

    /**
     * Package-private, so only classes in this package can implement or call these callbacks.
     */
    interface View extends BaseView<Present> {

        void getGroupMemberSuccess(List<GroupMemberBean> data);

        void saveGroupContactSuccess(String data);

        void isSaveGroupSuccess(SaveGroupBean data);

        void uploadFileSuccess(List<UploadFileBean> data);

        /**
         * Error callbacks get only a message string.
         */
        void getGroupMemberError(String msg);

        void saveGroupContactError(String msg);

        void isSaveGroupError(String msg);

        void uploadFileError(String msg);


    }

    public interface Present extends BasePresenter {

        void getGroupMember(String groupId);

        void saveGroupContact(String userId, String groupId, int type);

        void isSaveGroup(String groupId);

        void uploadFile(String path);

    }
}
