/*
 * Pairs the invite-code view with its presenter: the presenter fetches invite data for a relative
 * id and reports through exactly one of two view callbacks.
 */
package com.dalvilia.nianyi.ui.my.myinvitecode;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteBean;

public class MyInviteCodeContract {
    interface View extends BaseView<Present> {
        void getInviteError(String errMsg);

        void getInviteSuccess(GetInviteBean data);

    }

    public interface Present extends BasePresenter {
        public void getInvite(String targetRelativeId);
    }
}
