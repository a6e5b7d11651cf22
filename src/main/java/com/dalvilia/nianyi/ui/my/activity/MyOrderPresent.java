/*
 * Loads the user's order list for MyOrderContract.View. It sends a default CommonRequest as a JSON
 * body through RetrofitManager, then forwards the outcome to the view. The error message goes to
 * mineOrderListError, and the list goes to mineOrderListSuccess.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.MineOrderBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class MyOrderPresent implements MyOrderContract.Present {

    public Context mContext;
    public MyOrderContract.View mView;

    public MyOrderPresent(Context context, MyOrderContract.View view) {
        this.mContext = context;
        this.mView = view;
    }


    @Override
    public void mineOrderList() {

        // No fields are set, so the body carries only CommonRequest's defaults.
        CommonRequest commonRequest = new CommonRequest();
        RequestBody jsonStr = JsonUtils.toJson(commonRequest);

        RetrofitManager.getInstance().mineOrderList( jsonStr)
                .subscribe(new DialogSubscriber<List<MineOrderBean>>(mContext, true) {


                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.mineOrderListError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<MineOrderBean> data) {
                        mView.mineOrderListSuccess(data);
                    }
                });
    }
}
