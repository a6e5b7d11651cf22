/*
 * Defines the payment-password screen and its presenter. setPayPwd takes a flag, a user id, a
 * password and a second password; the view answers with either an error message or the success
 * data.
 */
package com.dalvilia.nianyi.ui.my.setpaypwd;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

/**
 * Description : 设置支付密码
 */
public class SetPayPwdContract {

    public interface View extends BaseView<Present> {
        void setPayPwdError(String errMsg);
        void setPayPwdSuccess(String data);
    }

    public interface Present extends BasePresenter {
        void setPayPwd(boolean isSetPwd, String userId, String pwd, String newPwd);
    }
}
