/*
 * Presenter for the QR screen: memorialQR sends one request through RetrofitManager and passes its
 * outcome to the view given at construction. Only the context and view from the constructor are
 * kept, and each call sends a new request.
 */
package com.dalvilia.nianyi.ui.memorial.memorialQR;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class MemorialQRPresent implements MemorialQRContract.Present {

    public MemorialQRContract.View mView;
    public Context mContext;

    public MemorialQRPresent(Context context, MemorialQRContract.View view) {
        this.mContext = context;
        // The view is stored as given, and every result of memorialQR is delivered to it.
        this.mView = view;
    }

    /**
     * Asks for the hall's QR code (memorialQR) with MemorialDetailReq(id). The success payload
     * reaches the view as a raw String.
     */
    @Override
    public void memorialQR(String id) {
        RequestBody body = JsonUtils.toJson(new MemorialDetailReq(id));
        RetrofitManager.getInstance()
                .memorialQR(body)
                .subscribe(new DialogSubscriber<String>(mContext) {

                    @Override
                    public void onRxError(String errMsg, int code) {
                        // Only the message is forwarded; the code argument is not passed to the
                        // view.
                        mView.memorialQRError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.memorialQRSuccess(data);
                    }
                });
    }
}
