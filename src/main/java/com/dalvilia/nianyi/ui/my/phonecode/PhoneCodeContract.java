/*
 * Declares the phone-change view and presenter interfaces. The presenter starts sending a code or
 * changing the phone, and the view gets one success and one error callback for each request.
 */
package com.dalvilia.nianyi.ui.my.phonecode;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.resightlogin.resight.ResightContract;

public class PhoneCodeContract {
    interface View extends BaseView<ResightContract.Present> {
        void sendCodeError(String errMsg);

        void sendCodeSuccess(BaseEneity data);

        void changePhoneError(String errMsg, int code);

        void changePhoneSuccess(String data);
    }

    public interface Present extends BasePresenter {
        void sendCodeVer(String phone, int type);

        void changePhone(String uerId, String phone, String verCode);
    }
}
