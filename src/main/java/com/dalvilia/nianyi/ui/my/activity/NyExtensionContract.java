/*
 * Pairs the extension screen's view callbacks with its presenter requests: invitePersonal reports
 * through invitePersonalSuccess or invitePersonalError, and getInvite, given a bar code, reports
 * through getInviteSuccess or getInviteError.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.InvitePersonalBean;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteBean;

public class NyExtensionContract {
    interface View extends BaseView<Present> {
        void invitePersonalSuccess(InvitePersonalBean bean);

        void invitePersonalError(String error);

        void getInviteSuccess(GetInviteBean getInviteBean);

        void getInviteError(String error);
    }

    public interface Present extends BasePresenter {
        void invitePersonal();

        void getInvite(String barCode);
    }
}
