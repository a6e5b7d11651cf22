/*
 * MVP contract for the coin account list: the presenter loads one page by number, and the view
 * receives that page's records or an error message.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class NxCoinContract {
    interface View extends BaseView<Present> {
        void nxCoinAccountError(String errMsg);
        void nxCoinAccountSuccess(List<NxCoinBean> data);
    }

    public interface Present extends BasePresenter {
        void nxCoinAccount(int page);
    }
}
