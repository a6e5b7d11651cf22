/*
 * Declares the order-payment exchange: the presenter's recharge sends the order details, and the
 * view hears back through rechargeError or rechargeSuccess. View is package-private, so only types
 * in this package can implement it.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;

public class GoodsPayContract {

    interface View extends BaseView<Present> {
        void rechargeError(String errMsg);

        void rechargeSuccess(PayResultBean data);

    }

    public interface Present extends BasePresenter {

        void recharge(String commodityId, int memorialId, String dayId, int number, int payType, String name, String relationship, String wantToSay);


    }
}
