/*
 * Pairs the presenter and view interfaces for loading a gift order's details and renewing it. The
 * presenter starts each request, and the view receives a success callback with the data or an
 * error callback with a message.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferContract;

public class GiftRenewContract {

    public interface Present extends BasePresenter {

        //获取礼物订单信息
        void getOfferDetail(String id, int type);


        //续费礼物
        void renewOffer(String userId, String orderId,String orderPrice, int type);
    }

    /**
     * The view interface has package access, so only classes in this package can implement it.
     */
    interface View extends BaseView<ToOfferContract.Present> {


        void getOfferDetailSuccess(OrderDetailBean data);

        void getOfferDetailError(String message);



        //续费
        void renewOfferSuccess(String data);

        /**
         * Only a message reaches the view on a failed renewal, and no error code is passed.
         */
        void renewOfferError(String message);
    }

}
