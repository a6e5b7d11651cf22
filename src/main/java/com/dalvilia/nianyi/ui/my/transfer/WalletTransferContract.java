package com.dalvilia.nianyi.ui.my.transfer;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

/**
 * 钱包转账界面
 */
public class WalletTransferContract {

    interface View extends BaseView<Present> {
        /**
         * 转账失败
         */
        void transferError(String errMsg);

        /**
         * 转账成功
         */
        void transferSuccess(String nxData);
    }

    public interface Present extends BasePresenter {

        /**
         * 转账
         *
         * @param oldRelativeId 转账人的relativeId
         * @param newRelativeId 被转账人的relativeId
         * @param type          型号 0.NX币
         * @param num           数
         * @param pwd           转账密码
         */
        void transfer(String oldRelativeId, String newRelativeId, int type, int num, String pwd);
    }
}
