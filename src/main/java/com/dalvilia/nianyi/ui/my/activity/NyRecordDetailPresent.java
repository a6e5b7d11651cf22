/*
 * Fetches the consumption detail list for one consume id and passes the result to the view.
 * consumeDetailList wraps the id in an NyRecordDetailReq and turns it into a JSON request body. It
 * then calls the Retrofit endpoint and subscribes with a DialogSubscriber built from mContext and
 * true. The error message or the list of ConsumeDetailBean is forwarded to the matching view
 * callback.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.ConsumeDetailBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class NyRecordDetailPresent implements NyRecordDetailContract.Present {

    public Context mContext;
    public NyRecordDetailContract.View mView;

    public NyRecordDetailPresent(Context mContext, NyRecordDetailContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void consumeDetailList(int consumeUid) {
        RequestBody jsonStr = JsonUtils.toJson(new NyRecordDetailReq(consumeUid));
        // Only errMsg reaches the view; the numeric code given to onRxError is not passed on.
        RetrofitManager.getInstance().consumeDetailList(jsonStr).subscribe(new DialogSubscriber<List<ConsumeDetailBean>>(mContext, true) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.consumeDetailListError(errMsg);
            }

            @Override
            public void onRxSuccess(List<ConsumeDetailBean> data) {
                mView.consumeDetailListSuccess(data);
            }
        });
    }
}
