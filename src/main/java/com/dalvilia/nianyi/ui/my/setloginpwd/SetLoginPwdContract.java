/*
 * Pairs the login-password screen with its presenter: the presenter takes the already-prepared
 * password, and the view gets back either an error message or the success data.
 */
package com.dalvilia.nianyi.ui.my.setloginpwd;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

/**
 * Description : 设置登入密码页面
 */
public class SetLoginPwdContract {

    public interface View extends BaseView<Present> {
        void setLoginPwdError(String errMsg);
        void setLoginPwdSuccess(String data);
    }

    public interface Present extends BasePresenter {
        void setLoginPwd(String pwd);
    }
}
