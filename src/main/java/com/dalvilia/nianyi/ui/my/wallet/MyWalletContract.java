/*
 * Defines the wallet screen's presenter requests (wallet data, purse data and card list) and the
 * view callbacks that receive each one's error message or result.
 */
package com.dalvilia.nianyi.ui.my.wallet;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.bankcard.BankCardBean;

import java.util.List;

public class MyWalletContract {
    public interface Present extends BasePresenter {
        void walletData(String id);

        /**
         * Unlike the other two requests, it takes no user id.
         */
        void minePurse();

        void getCardList(String id);
    }

    /**
     * Package-private, so only classes in this package can act as the wallet view.
     */
    interface View extends BaseView<Present> {
        void walletDataError(String errMsg);

        void walletDataSuccess(MyWalletBean data);

        void minePurseError(String errMsg);

        void minePurseSuccess(NyWalletBean data);

        void getCardListError(String errMsg);

        void getCardListSuccess(List<BankCardBean> data);
    }
}
