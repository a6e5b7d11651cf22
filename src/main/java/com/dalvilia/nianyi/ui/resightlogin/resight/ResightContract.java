/*
 * Pairs the screen and presenter for the Resight screen. Present starts three requests: a code by
 * phone number and type, the Resight submission, and an IM signature by id. View receives one
 * success and one error callback for each request.
 */
package com.dalvilia.nianyi.ui.resightlogin.resight;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;

public class ResightContract {
    interface View extends BaseView<ResightContract.Present> {
        void sendCodeSuccess(BaseEneity data);

        void sendCodeError(String errMsg);

        void reisgtSuccess(ResightEntity data);

        void reisgtError(String errMsg);

        /**
         * 获取用户的IM签名
         */
        void signSuccess(String data);

        void signError(String errMsg);
    }


    public interface Present extends BasePresenter {
        void getVer(String telephone, int type);

        void resightHttp(String telephone, String password, String repassword, String code, String yaoqingma);

        void getImSign(String id);

    }
}
