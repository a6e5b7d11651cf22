/*
 * The two requests the autobiography screen makes, and how each result comes back to the view.
 */
package com.dalvilia.nianyi.ui.my.personalautobiography;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteBean;

public class PersonalAutobiographyContract {
    public interface Present extends BasePresenter {
        void getPersonal();
        void getInvite(String releateId);
    }

    interface View extends BaseView<Present> {
        /**
         * Each request has a success and an error callback; the invite error carries no code.
         */
        void getPersonalError(String errMsg, int errcode);
        void getPersonalSuccess(PersonalAutobiographyBean data);
        void getInviteError(String errMsg);
        void getInviteSuccess(GetInviteBean data);
    }
}
