/*
 * Pairs the reward screen's two requests, sending a reward on a dynamic and loading a user's
 * wallet data, with a success and an error callback each; GiveRewardPresent implements Present and
 * calls back into View.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.wallet.MyWalletBean;

public class GiveRewardContract {
    public interface View extends BaseView<Present> {

        //打赏
        void giveRewardSuccess(BaseEneity baseEneity);

        void giveRewardError(String msg);

        //查询钱包数据
        void getWalletDataSuccess(MyWalletBean myWalletBean);

        void getWalletDataError(String msg);
    }

    public interface Present extends BasePresenter {
        void giveReward(long dynamicId, long sourceUserId, long targetUserId, long number, String pwd);

        void getWalletData(long userId);
    }

}
