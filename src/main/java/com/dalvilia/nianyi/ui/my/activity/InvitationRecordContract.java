/*
 * Pairs the invitation record screen with its presenter. invitePersonalRecord takes no arguments
 * and is answered by invitePersonalRecordSuccess with a list of InviteRecordBean, or by
 * invitePersonalRecordError with a message. View is package-private, so only classes in this
 * package can implement it.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.InviteRecordBean;

import java.util.List;

public class InvitationRecordContract {
    interface View extends BaseView<Present> {
        void invitePersonalRecordError(String message);

        void invitePersonalRecordSuccess(List<InviteRecordBean> list);

    }

    public interface Present extends BasePresenter {

        void invitePersonalRecord();

    }

}
