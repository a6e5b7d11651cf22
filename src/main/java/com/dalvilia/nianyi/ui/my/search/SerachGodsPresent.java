/*
 * Presenter that loads one page of goods: it builds a GetGoodsListReq JSON body, calls goodsList
 * on the shared RetrofitManager and passes either the list or the error message to the view.
 */
package com.dalvilia.nianyi.ui.my.search;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.GoodsBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class SerachGodsPresent implements SerachGodsContract.Present {
    public Context mContext;
    public SerachGodsContract.View mView;

    public SerachGodsPresent(Context context, SerachGodsContract.View view) {

        this.mContext = context;
        this.mView = view;
    }



    @Override
    public void getGoodsList(int page, String shopId, String productName) {
        RequestBody jsonString = JsonUtils.toJson(new GetGoodsListReq(page,shopId,productName));
        RetrofitManager.getInstance().goodsList(jsonString)
                .subscribe(new DialogSubscriber<List<GoodsBean>>(mContext,true) {
                    @Override
                    public void onRxSuccess(List<GoodsBean> list) {
                        mView.goodListDataSuccess(list);
                    }

                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The error code is discarded here; the view receives only the message.
                        mView.goodListDataError(errMsg);
                    }
                });
    }

}
