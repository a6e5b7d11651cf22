/*
 * Sends single-field product edits to the server. Each method builds an EditGoodsReq with a
 * different constructor and turns it into a JSON request body. It then calls
 * RetrofitManager.modifyGoods and subscribes with a DialogSubscriber. Both methods pass the result
 * to the same view callbacks, so the view cannot tell a content edit from a name or price edit.
 */
package com.dalvilia.nianyi.ui.my.edit;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class EditGoodsNamePresent implements EditGoodsNameContract.Present {
    /**
     * Both fields are set once in the constructor. The Context is given to each DialogSubscriber,
     * and the View receives the results.
     */
    public Context mContext;

    public EditGoodsNameContract.View mView;

    public EditGoodsNamePresent(Context context, EditGoodsNameContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void editGoods(String productId, String shopId, String creater, String productName, String price) {
        // The five-argument String constructor fills only productId, shopId, creater, productName
        // and price. Every other request field keeps its default.
        EditGoodsReq req = new EditGoodsReq(productId, shopId, creater, productName, price);

        // The same body is sent to modifyGoods as in editContents. Only the fields that are filled
        // differ.
        RequestBody requestBody = JsonUtils.toJson(req);
        RetrofitManager.getInstance()
                .modifyGoods(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext, true) {
                               @Override
                               public void onRxError(String errMsg, int code) {
                                   mView.editGoodsError(errMsg);
                               }

                               @Override
                               public void onRxSuccess(BaseEneity data) {
                                   mView.editGoodsSuccess(data);
                               }
                           }
                );
    }

    @Override
    public void editContents(String productId, String shopId, String content) {
        // The three-argument constructor fills only productId, shopId and content, and leaves
        // creater, name and price null.
        EditGoodsReq req = new EditGoodsReq(productId, shopId, content);

        RequestBody requestBody = JsonUtils.toJson(req);
        RetrofitManager.getInstance()
                .modifyGoods(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext, true) {
                               @Override
                               public void onRxError(String errMsg, int code) {
                                   mView.editGoodsError(errMsg);
                               }

                               @Override
                               public void onRxSuccess(BaseEneity data) {
                                   mView.editGoodsSuccess(data);
                               }
                           }
                );
    }


}
