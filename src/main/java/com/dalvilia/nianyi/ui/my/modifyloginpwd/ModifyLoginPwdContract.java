/*
 * Defines the two sides of the login-password change. The view receives the outcome, and the
 * presenter takes the account name together with the old and new password values.
 */
package com.dalvilia.nianyi.ui.my.modifyloginpwd;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class ModifyLoginPwdContract {
    public interface View extends BaseView<Present> {

        void modifyLoginPwdSuccess(String data);

        void modifyLoginPwdError(String errMsg);
    }

    public interface Present extends BasePresenter {
        void modifyLoginPwd(String username, String oldLoginPwd, String newLoginPwd);
    }
}
