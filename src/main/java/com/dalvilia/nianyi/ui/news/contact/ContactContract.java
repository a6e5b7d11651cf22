/*
 * Pairs the contacts presenter, which fetches by user id, with the two view callbacks it reports
 * through: an error message, or the parsed contact result.
 */
package com.dalvilia.nianyi.ui.news.contact;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class ContactContract {
    public interface Present extends BasePresenter {
        void getContactList(String userId);
    }

    public interface View extends BaseView<Present> {

        void getContactLisError(String msg);

        void getContactLisSuccess(ContactResultBean data);
    }
}
