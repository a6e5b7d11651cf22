/*
 * Pairs the presenter and view interfaces for adding a card. The view calls checkCard or addCard
 * on Present, and Present reports each request's outcome through the matching success or error
 * callback on View.
 */
package com.dalvilia.nianyi.ui.my.addcard;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class AddCardContract {

    public interface Present extends BasePresenter {
        void addCard(String userId, String cardNumber, String name, String bankTypeId, String phone);

        void checkCard(String cardNumber, String name);
    }

    public interface View extends BaseView<AddCardContract.Present> {
        void addCardError(String errMsg);

        void addCardSuccess(String data);

        void checkCardError(String errMsg);

        void checkCardSuccess(CheckCardInfoBean data);
    }
}
