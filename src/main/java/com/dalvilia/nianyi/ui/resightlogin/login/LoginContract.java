/*
 * Defines both sides of the login screen: View lists the result callbacks the screen implements,
 * and Present lists the requests it sends, carrying an account with a hashed password or a code, a
 * user id, or a contact with a request type.
 */
package com.dalvilia.nianyi.ui.resightlogin.login;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;

public class LoginContract {

    interface View extends BaseView<Present> {


        void loginError(String errMsg, int code);

        void loginSuccess(ResightEntity data);

        void signError(String errMsg);

        void signSuccess(String data);

        void sendCodeError(String errMsg,int code);
        void sendCodeSuccess(int type);


    }


    public interface Present extends BasePresenter {
        void loginHttp(String account,String password);
        void verLoginHttp(String account,String code);
        void getImSign(String userid);
        void getVer(String phone,int reqType);
    }
}
