/*
 * Sends a product's edited attributes to the server and passes the result back to the attribute
 * screen. editGoods packs its eleven arguments into an EditGoodsReq, turns that into a JSON
 * request body with JsonUtils, and posts it through the shared RetrofitManager client. A
 * DialogSubscriber built with the stored context then hands the server's message to
 * editGoodsError, or the parsed BaseEneity to editGoodsSuccess.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.edit.EditGoodsReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class GoodsAttributePresent implements GoodsAttributeContract.Present {
    public Context mContext;
    public GoodsAttributeContract.View mView;

    public GoodsAttributePresent(Context context, GoodsAttributeContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void editGoods(String productId, String shopId, String creater, String number, String materialQuality, String technology, String productProp, String productNo, String productSize, int isMade, int isImport) {
        // The arguments must follow EditGoodsReq's constructor order, because several are Strings.
        // Swapping two of them still compiles, but sends each value under the wrong field.
        RequestBody body = JsonUtils.toJson(new EditGoodsReq(productId, shopId, creater, number,
                materialQuality, technology, productProp, productNo, productSize, isMade, isImport));
        RetrofitManager.getInstance()
                .modifyGoods(body)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext, true) {
                    @Override
                    public void onRxError(String message, int code) {
                        // Only the message goes to the view. The numeric error code is dropped
                        // here.
                        mView.editGoodsError(message);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity data) {
                        mView.editGoodsSuccess(data);
                    }
                });
    }
}
