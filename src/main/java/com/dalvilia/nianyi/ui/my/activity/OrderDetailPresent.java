/*
 * Fetches the items of one order and passes them to the view. mineOrderDetail wraps the order
 * number in an OrderDetailReq and serializes it to a JSON request body. It calls the Retrofit
 * endpoint and subscribes with a DialogSubscriber built from mContext and true. The failure
 * message or the list of MineOrderDetailBean is forwarded to the matching view callback.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.MineOrderDetailBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class OrderDetailPresent implements OrderDetailContract.Present {
    public Context mContext;
    public OrderDetailContract.View mView;

    public OrderDetailPresent(Context mContext, OrderDetailContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void mineOrderDetail(String orderNumber) {
        RequestBody jsonStr = JsonUtils.toJson(new OrderDetailReq(orderNumber));
        // The error code is dropped, and the list is handed over as received, possibly null, so
        // the view must handle a null list.
        RetrofitManager.getInstance().mineOrderDetail(jsonStr).subscribe(new DialogSubscriber<List<MineOrderDetailBean>>(mContext, true) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.mineOrderDetailDataError(errMsg);
            }

            @Override
            public void onRxSuccess(List<MineOrderDetailBean> data) {
                mView.mineOrderDetailDataSuccess(data);
            }
        });
    }
}
