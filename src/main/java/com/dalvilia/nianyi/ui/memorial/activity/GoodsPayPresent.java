/*
 * Packs the order fields into a GoodsPayReq, serializes it with JsonUtils and submits it through
 * RetrofitManager's offerOrder call. The reply goes to the view. The error text goes to
 * rechargeError, and the PayResultBean goes to rechargeSuccess, where a payment channel is chosen
 * from it.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class GoodsPayPresent implements GoodsPayContract.Present {
    public GoodsPayContract.View mView;
    public Context mContext;

    public GoodsPayPresent(Context context, GoodsPayContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void recharge(String commodityId, int memorialId, String dayId, int number, int payType, String name, String relationship, String wantToSay) {
        // Arguments pass straight through in GoodsPayReq's constructor order, which puts payType
        // fifth, before name.
        RequestBody body = JsonUtils.toJson(new GoodsPayReq(commodityId, memorialId, dayId, number, payType, name, relationship, wantToSay));
        RetrofitManager.getInstance().offerOrder(body)
                .subscribe(new DialogSubscriber<PayResultBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The numeric code is dropped here. Only the message reaches the view.
                        mView.rechargeError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(PayResultBean data) {
                        mView.rechargeSuccess(data);
                    }
                });
    }

}
