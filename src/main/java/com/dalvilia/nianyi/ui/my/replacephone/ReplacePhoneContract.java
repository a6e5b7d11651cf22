/*
 * Pairs the two network calls of the phone-replacement presenter with the view callbacks that
 * receive their outcomes.
 */
package com.dalvilia.nianyi.ui.my.replacephone;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.resightlogin.resight.ResightContract;

/**
 * 描述：更换手机Contract
 */
public class ReplacePhoneContract {
    public interface Present extends BasePresenter {


        void sendCodeVer(String sendAccount, int ver);
        void checkUsed(String phone);
    }

    /**
     * Typed on ResightContract.Present, so the view's setPresenter takes that type rather than
     * this contract's Present.
     */
    interface View extends BaseView<ResightContract.Present> {
        void sendCodeError(String errMsg);

        void sendCodeSuccess(BaseEneity baseEneity);

        void checkUsedError(String errMsg, int code);

        void checkUsedSuccess(String data);
    }
}
