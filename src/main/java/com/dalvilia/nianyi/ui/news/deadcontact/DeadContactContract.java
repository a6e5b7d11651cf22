/*
 * Pairs the dead-contact screen's view callbacks with its presenter: the presenter fetches the
 * contact list for a user id, and the view receives either the result or an error message.
 */
package com.dalvilia.nianyi.ui.news.deadcontact;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.contact.ContactResultBean;

public class DeadContactContract {

    interface View extends BaseView<Present> {

        void getContactLisError(String errorMsg);

        void getContactLisSuccess(ContactResultBean bean);

    }

    public interface Present extends BasePresenter {
        void getContactList(String userId);
    }
}
