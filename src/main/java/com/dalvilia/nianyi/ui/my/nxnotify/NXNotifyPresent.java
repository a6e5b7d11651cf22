/*
 * Fetches the relatives' notification list for a user and reports the result to the view. The
 * request object is serialized to a JSON body, sent through the shared Retrofit manager, and
 * handled by a DialogSubscriber built with the stored context. Its error and success callbacks
 * forward the message or the list unchanged to the matching view method.
 */
package com.dalvilia.nianyi.ui.my.nxnotify;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class NXNotifyPresent implements NXNotifyContract.Present {
    public Context mContext;
    public NXNotifyContract.View mView;

    public NXNotifyPresent(Context context, NXNotifyContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void nxNotifyList(String userId) {
        NxNotifyReq nxNotifyReq = new NxNotifyReq(userId);
        // Serialized from NxNotifyReq, which carries the user id plus whatever CommonRequest adds.
        RequestBody body = JsonUtils.toJson(nxNotifyReq);
        RetrofitManager.getInstance().nxNotifyList(body)
                .subscribe(new DialogSubscriber<List<NXNotifyBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The error code is dropped; only the message reaches the view.
                        mView.nxNotifyListError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<NXNotifyBean> data) {
                        mView.nxNotifyListSuccess(data);
                    }
                });
    }
}
