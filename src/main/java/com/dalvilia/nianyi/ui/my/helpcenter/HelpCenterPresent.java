/*
 * Fetches help entries for the view: getHelps sends a request and forwards the result or the error
 * message to HelpCenterContract.View.
 */
package com.dalvilia.nianyi.ui.my.helpcenter;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

/**
 * <p description="帮助中心"></p>
 */
public class HelpCenterPresent implements HelpCenterContract.Present {
    public Context mContext;
    public HelpCenterContract.View mView;

    public HelpCenterPresent(Context context, HelpCenterContract.View view) {
        this.mContext = context;
        this.mView = view;
    }



    @Override
    public void getHelps() {
        // The body is a serialized bare CommonRequest, with no page number or other argument
        // added.
        RequestBody body = JsonUtils.toJson(new CommonRequest());
        RetrofitManager.getInstance().getHelps(body)
                .subscribe(new DialogSubscriber<List<HelpBean>>(mContext) {
                    @Override
                    public void onRxSuccess(List<HelpBean> data) {
                        mView.getHelpsSuccess(data);
                    }

                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The error code is dropped, and only the message reaches the view.
                        mView.getHelpsError(errMsg);
                    }
                });
    }
}
