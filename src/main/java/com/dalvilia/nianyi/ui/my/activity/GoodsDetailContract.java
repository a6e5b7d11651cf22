/*
 * Pairs the product detail screen with its presenter. goodsDetailData requests one product by id
 * and is answered by either goodsDetailDataSuccess with the parsed bean or goodsDetailDataError
 * with a message. View is package-private, so only classes in this package can implement it.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.GoodsDetailBean;

public  class GoodsDetailContract {
    interface View extends BaseView<Present> {
        void goodsDetailDataSuccess(GoodsDetailBean data);

        void goodsDetailDataError(String message);
    }

    public interface Present extends BasePresenter {

        void goodsDetailData(String productId);
    }

}
