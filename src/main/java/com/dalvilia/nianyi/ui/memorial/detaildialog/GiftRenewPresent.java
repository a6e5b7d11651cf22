/*
 * Carries out GiftRenewDialog's two network requests. Each method wraps its arguments in a request
 * object, serializes it to a JSON RequestBody with JsonUtils, and sends it through the shared
 * RetrofitManager. It then subscribes with a DialogSubscriber built on the stored context, whose
 * error and success callbacks are forwarded unchanged to the matching view method. Nothing is
 * cached, so every call issues a fresh request.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class GiftRenewPresent implements GiftRenewContract.Present{
    public GiftRenewContract.View mView;
    public Context mContext;

    public GiftRenewPresent(Context mContext, GiftRenewContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }


    @Override
    public void getOfferDetail(String orderId, int type) {
        RequestBody jsonStr=JsonUtils.toJson(new GetOfferDetailReq(orderId,type));
        RetrofitManager.getInstance().getOfferDetail(jsonStr).subscribe(new DialogSubscriber<OrderDetailBean>(mContext) {
            @Override
            public void onRxError(String errMsg, int status) {
              mView.getOfferDetailError(errMsg);
            }

            @Override
            public void onRxSuccess(OrderDetailBean data) {
              mView.getOfferDetailSuccess(data);
            }
        });
    }

    @Override
    public void renewOffer(String orderId,String userId,String payPwd,int type) {
        RequestBody jsonStr=JsonUtils.toJson(new RenewOfferReq(orderId,userId,payPwd,type));
        RetrofitManager.getInstance().renewOffer(jsonStr).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int status) {
              mView.renewOfferError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
              mView.renewOfferSuccess(data);
            }
        });
    }
}
