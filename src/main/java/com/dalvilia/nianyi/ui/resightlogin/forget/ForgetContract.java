/*
 * Defines the two sides of the password-recovery screen. The view receives results for the code
 * check and the code request; the presenter starts the check, the code request and the
 * new-password request.
 */
package com.dalvilia.nianyi.ui.resightlogin.forget;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class ForgetContract {
    /**
     * Package-private, so only classes in this package can implement or use the view side.
     */
    interface View extends BaseView<Present> {
        void forgetError(String errMsg, int code);

        /**
         * Callers pass a value in userType, but ForgetActivity's implementation does not read it.
         */
        void forgetSuccess(int userType);

        void sendCodeError(String errMsg, int code);

        void sendCodeSuccess(int userType);
    }

    public interface Present extends BasePresenter {
        void forgetHttp(String name, String code);

        void getVer(String username, int type);

        /**
         * 找回密碼下一步用戶設置密碼
         *
         * @param username
         * @param newPwd
         */
        void settingPwd(String username, String newPwd);

    }
}
