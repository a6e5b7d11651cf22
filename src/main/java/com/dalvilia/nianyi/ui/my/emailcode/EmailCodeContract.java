/*
 * Pairs the email-code screen with its presenter: View receives the results of sending a code and
 * changing the email, and Present exposes the two network calls that produce them.
 */
package com.dalvilia.nianyi.ui.my.emailcode;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class EmailCodeContract {
    interface View extends BaseView<Present> {

        void changeEmailError(String errMsg, int code);

        void changeEmailSuccess(String data);

        void sendCodeError(String errMsg);

        void sendCodeSuccess(BaseEneity baseEneity);
    }

    public interface Present extends BasePresenter {
        void sendCodeVer(String sendAccount, int type);

        void changeEmail(String userId, String mailbox, String verCode);
    }

}
