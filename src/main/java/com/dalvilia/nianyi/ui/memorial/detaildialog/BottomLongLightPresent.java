/*
 * Loads lamp options for the dialog. It builds a JSON request body from a commodity id and a type,
 * sends it through the shared Retrofit manager, and forwards the outcome to the view. Errors reach
 * lightMemorialError with only the message, and the numeric code is dropped. Results go to
 * lightMemorialSuccess unchanged.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.activity.LightMemeorialBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class BottomLongLightPresent implements BottomLongLightContract.Present {

    public Context mContext;
    public BottomLongLightContract.View mView;

    public BottomLongLightPresent(Context context, BottomLongLightContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void lightMemorial(String commodityId, int type) {
        RequestBody jsonStr = JsonUtils.toJson(new BottomLongLightReq(commodityId, type));
        RetrofitManager.getInstance().lightMemorial(jsonStr).subscribe(new DialogSubscriber<List<LightMemeorialBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.lightMemorialError(errMsg);
            }

            @Override
            public void onRxSuccess(List<LightMemeorialBean> data) {
                mView.lightMemorialSuccess(data);
            }
        });

    }
}
