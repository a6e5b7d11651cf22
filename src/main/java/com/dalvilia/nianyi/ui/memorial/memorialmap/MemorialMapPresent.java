/*
 * Sends the memorial location requests and passes each outcome back to the view. Each method turns
 * a request object into a JSON body with JsonUtils and subscribes through RetrofitManager with a
 * DialogSubscriber bound to the context. It then forwards onRxError or onRxSuccess to the matching
 * view callback.
 */
package com.dalvilia.nianyi.ui.memorial.memorialmap;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class MemorialMapPresent implements MemorialMapContract.Present {
    public Context mContext;
    public MemorialMapContract.View mView;

    public MemorialMapPresent(Context context, MemorialMapContract.View view) {
        mContext = context;
        mView = view;
    }


    @Override
    public void getLocation(String memorialId) {
        // The load request is built from the memorial id alone, using MemorialDetailReq.
        RequestBody requestBody = JsonUtils.toJson(new MemorialDetailReq(memorialId));
        RetrofitManager.getInstance().getLocation(requestBody).subscribe(new DialogSubscriber<MemorialMapBean>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.getLocationError(errMsg);
            }

            @Override
            public void onRxSuccess(MemorialMapBean data) {
                mView.getLocationSuccess(data);
            }
        });

    }

    @Override
    public void modifyLocation(String memorialId, String lng, String lat) {
        // Coordinates go out as the strings the activity stored, with no conversion here.
        RequestBody requestBody = JsonUtils.toJson(new ModifyLocationReq(memorialId, lng, lat));
        RetrofitManager.getInstance().modifyLocation(requestBody).subscribe(new DialogSubscriber<MemorialMapBean>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.modifyLocationError(errMsg);
            }

            @Override
            public void onRxSuccess(MemorialMapBean data) {
                mView.modifyLocationSuccess(data);
            }
        });

    }
}
