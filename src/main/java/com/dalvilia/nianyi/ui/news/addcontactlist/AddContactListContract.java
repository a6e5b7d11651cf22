/*
 * Pairs the add-contact screen's view and presenter. The presenter takes a user id with phone
 * contacts, or a relative id for an invite, and answers each call through the view's matching
 * success or error method.
 */
package com.dalvilia.nianyi.ui.news.addcontactlist;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class AddContactListContract {
    interface View extends BaseView<Present> {
        void matchPhoneError(String errMsg);

        void matchPhoneSuccess(List<UserFriendsBean> data);

        void getInviteError(String errMsg);

        void getInviteSuccess(GetInviteBean data);
    }

    public interface Present extends BasePresenter {
        void matchPhone(String userId, List<PhoneBean> phoneList);

        void getInvite(String targetRelativeId);
    }
}
