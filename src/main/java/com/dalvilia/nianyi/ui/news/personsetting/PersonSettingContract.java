/*
 * Declares the calls the settings screen makes on its presenter, deleting a friend and fetching
 * relative details, and the view callbacks that return each call's success or error.
 */
package com.dalvilia.nianyi.ui.news.personsetting;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.userdetail.RelativeBean;

/**
 * <p>功能描述：会话设置页面p层接口<p>
 */
public class PersonSettingContract {

    public interface Present extends BasePresenter{
        void deleteFriend(String sourceUserId, String targetUserId);

        void familyDetail(String userId, String relativeId);
    }

    /**
     * Package-private, so only classes in this package can implement the view side.
     */
    interface View extends BaseView<Present>{
        void deleteFriendError(String errMsg, int code);

        void deleteFriendSuccess(String data);

        void familyDetailError(String errMsg);

        void familyDetailSuccess(RelativeBean data);
    }
}
