/*
 * Pairs the order detail presenter and view interfaces. The presenter takes an order number to
 * fetch its items, and the view receives either an error message or the resulting item list.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.MineOrderDetailBean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailContract {
    public interface Present extends BasePresenter {
        /**
         * 订单详情
         *
         * @param orderNumber
         */
        void mineOrderDetail(String orderNumber);
    }

    public interface View extends BaseView<Present> {
        void mineOrderDetailDataError(String errMsg);

        void mineOrderDetailDataSuccess(List<MineOrderDetailBean> data);
    }
}
