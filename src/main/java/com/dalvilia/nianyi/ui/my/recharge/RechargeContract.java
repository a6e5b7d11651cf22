/*
 * Pairs the recharge screen's view and presenter interfaces. The three Present requests are
 * fetching options, recharging and checking the pay password. Each answers through a matching
 * success or error callback on View. RechargeActivity issues recharge from checkPayPwdSuccess, so
 * for a reward-balance payment the check comes first.
 */
package com.dalvilia.nianyi.ui.my.recharge;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;

public class RechargeContract {

    interface View extends BaseView<Present>{
        void getRechargeTypeError(String errMsg,int code);
        void getRechargeTypeSuccess(GetRechargeBean data);
        void rechargeError(String errMsg);
        void rechargeSuccess(PayResultBean data);
        void checkPayPwdError(String errMsg);
        void checkPayPwdSuccess(String data);
    }

    public interface Present extends BasePresenter{
        void getRechargeType();
        void recharge(double number,double price,long discount,int paychannel,String payPassword);
        void checkPayPwd(String pwd);
    }
}
