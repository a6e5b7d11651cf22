/*
 * Defines the contract between the withdrawal screen and its presenter. Each of the five Present
 * request methods has a matching pair of View callbacks: one receives the success data and one
 * receives an error message. The pairs are getCardList, tixianTask, tixian, getShouQuanUrl and
 * checkPayPwd.
 */
package com.dalvilia.nianyi.ui.my.tixian;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.bankcard.BankCardBean;

import java.util.List;

public class TixianContract {
    /**
     * This interface is package-private, so only classes in this package can implement the screen
     * side.
     */
    interface View extends BaseView<Present> {
        /**
         * 绑定的银行卡列表
         *
         * @param data
         */
        void getCardListSuccess(List<BankCardBean> data);
        /**
         * Receives the failure message when the card-list request fails; the other *Error methods
         * follow the same rule for their own requests.
         */
        void getCardListError(String errMsg);

        /**
         * 提现任务
         *
         * @param data
         */
        void tixianTaskSuccess(TixianTaskBean data);
        void tixianTaskError(String errMsg);

        /**
         * 提现
         *
         * @param data
         */
        void tixianSuccess(String data);
        void tixianError(String errMsg);


        /**
         * 获取授权链接
         * @param data
         */
        void getShouQuanUrlSuccess(String data);
        void getShouQuanUrlError(String errMsg);

        /**
         * 验证支付密码
         *
         * @param data
         */
        void checkPayPwdSuccess(String data);
        void checkPayPwdError(String errMsg);
    }

    /**
     * Each method starts one asynchronous request and returns at once; the result arrives later
     * through the View callback with the matching name.
     */
    public interface Present extends BasePresenter {

        //绑定的银行卡列表
        void getCardList(String userId);

        //提现任务
        void tixianTask();

        //提现
        void tixian(int putType, double price, String pwd, String putNumber);

        //获取授权链接
        void getShouQuanUrl();

        //验证支付密码
        void checkPayPwd(String pwd);
    }
}
