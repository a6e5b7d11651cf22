/*
 * Fetches the message list by sending an empty CommonRequest as JSON through RetrofitManager and
 * forwards the result to the view.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.NyMessageBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class NyMessageListPresent implements NyMessageListContract.Present {
    public Context mContext;
    public NyMessageListContract.View mView;

    public NyMessageListPresent(Context context, NyMessageListContract.View baseView) {
        mContext = context;
        mView = baseView;
    }

    @Override
    public void nyMessageList() {
        CommonRequest commonRequest = new CommonRequest();
        RequestBody body = JsonUtils.toJson(commonRequest);
        // The response is deserialized as a list of NyMessageBean. On failure only the error text
        // is passed on and the numeric code is discarded. The view is not null-checked, so it must
        // still be valid when the response arrives.
        RetrofitManager.getInstance().nyMessageList(body).subscribe(new DialogSubscriber<List<NyMessageBean>>(mContext,true) {
            @Override
            public void onRxError(String error, int code) {
                mView.nyMessageListError(error);
            }

            @Override
            public void onRxSuccess(List<NyMessageBean> data) {
                mView.nyMessageListSuccess(data);
            }
        });
    }
}
