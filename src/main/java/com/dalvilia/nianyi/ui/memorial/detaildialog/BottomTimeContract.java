/*
 * Declares the calls between the gift-duration dialog and its presenter. The presenter loads
 * duration details and checks a balance, and the view receives each result or error; the balance
 * error also carries a numeric code.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class BottomTimeContract {

    interface View extends BaseView<Present> {
        void getJiPinDetailError(String errMsg);

        void getJiPinDetailSuccess(GiftDetailBean data);

        void checkBalanceError(String errMsg,int code);

        void checkBalanceSuccess(String data);

    }

    public interface Present extends BasePresenter {

        void getJiPinDetail(String commodityId, int type,int memorialCategory);
        void checkBalance(String userId, String orderPrice);
    }
}
