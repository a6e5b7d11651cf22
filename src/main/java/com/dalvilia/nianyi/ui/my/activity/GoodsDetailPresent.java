/*
 * Fetches one product's details for the detail screen. goodsDetailData wraps the id in a
 * GoodsDetailReq, serializes it to a JSON body and sends it through the shared RetrofitManager
 * client. The subscriber passes either the error message or the parsed GoodsDetailBean to the
 * view. No state is kept beyond the context and view given at construction.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.GoodsDetailBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class GoodsDetailPresent implements GoodsDetailContract.Present {
    public Context mContext;
    public GoodsDetailContract.View mView;

    public GoodsDetailPresent(Context context, GoodsDetailContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void goodsDetailData(String productId) {
        // productId is not checked, so a null id is sent as is.
        RequestBody body = JsonUtils.toJson(new GoodsDetailReq(productId));
        RetrofitManager.getInstance()
                .goodsDetail(body)
                .subscribe(new DialogSubscriber<GoodsDetailBean>(mContext, true) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.goodsDetailDataError(message);
                    }

                    @Override
                    public void onRxSuccess(GoodsDetailBean data) {
                        // The bean is passed on unchecked; the view handles a null result.
                        mView.goodsDetailDataSuccess(data);
                    }
                });
    }
}
