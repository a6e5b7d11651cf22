/*
 * Contract for the phone-binding screen: Present sends the bind request, requests a verification
 * code and fetches an IM signature, and View receives the matching results; signError gets only a
 * message, no code.
 */
package com.dalvilia.nianyi.ui.resightlogin.bind;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;

public class BindContract {
   interface View extends BaseView<Present> {

        void bindError(String errMsg, int code);

        void bindSuccess(ResightEntity data);

        void signError(String errMsg);

        void signSuccess(String data);

       void sendCodeError(String errMsg, int code);

        void sendCodeSuccess(int userType);
    }

    public interface Present extends BasePresenter {

        void bindHttp(int type, String accession_token, String opendid, String phone, String code);

        void getVer(String phone, int type);

        void getImSign(String userId);
    }
}
