/*
 * Declares the reset flow's three calls (send a code, check it, set the new password) and the
 * error and success callbacks the view gets for each. The code request's success carries a
 * BaseEneity, while the other two successes carry a String.
 */
package com.dalvilia.nianyi.ui.my.forgotpaypwd;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class ForgotPayPwdContract {
    public interface Present extends BasePresenter {
        /**
         * sendAccount is the account shown on screen, not the user id.
         */
        void smsCode(String sendAccount, int type); //type=2;重置密码的类型

        void checkCode(String userId, String verCode);

        void forgotPwd(String userId, String pwd);
    }

    /**
     * Implemented by the activity, which the presenter calls back for each request.
     */
    public interface View extends BaseView<Present> {
        void smsCodeError(String errMsg);

        void smsCodeSuccess(BaseEneity data);

        void checkCodeError(String errMsg);

        void checkCodeSuccess(String data);

        void forgotPwdError(String errMsg);

        void forgotPwdSuccess(String data);
    }
}
