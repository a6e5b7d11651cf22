/*
 * MVP contract for the reward list: the presenter loads one page by number, and the view receives
 * that page's records or an error message.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class RewardContract {
    interface View extends BaseView<Present> {
        void rewardAccountError(String errMsg);
        void rewardAccountSuccess(List<RewardBean> data);
    }

    public interface Present extends BasePresenter {
        void rewardAccount(int page);
    }
}
