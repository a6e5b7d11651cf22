/*
 * Pairs the order-list presenter, which has one request method, with the view that receives either
 * an error message or the list of orders.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.MineOrderBean;

import java.util.List;

public class MyOrderContract {



    public interface Present extends BasePresenter {

        void mineOrderList();
    }

    interface View extends BaseView<Present> {

        void mineOrderListError(String errMsg);

        void mineOrderListSuccess(List<MineOrderBean> data);
    }
}
