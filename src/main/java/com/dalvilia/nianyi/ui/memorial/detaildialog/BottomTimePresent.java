/*
 * Turns request objects into JSON bodies, sends them through the shared RetrofitManager and
 * reports each outcome to the stored view. Both calls subscribe with a DialogSubscriber built from
 * the stored context. Results return through its onRxSuccess and onRxError callbacks. The
 * presenter keeps no state beyond the context and view passed to its constructor.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class BottomTimePresent implements BottomTimeContract.Present {

    public Context mContext;
    public BottomTimeContract.View mView;

    public BottomTimePresent(Context context, BottomTimeContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getJiPinDetail(String id, int type, int memorialCategory) {
        // The three arguments go into the body unchanged, and GetJiPinDetailReq sends the id under
        // the name commodityId.
        RequestBody requestBody = JsonUtils.toJson(new GetJiPinDetailReq(id, type,memorialCategory));
        RetrofitManager.getInstance().getJiPinDetail(requestBody).subscribe(new DialogSubscriber<GiftDetailBean>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                // The error code is dropped here, and the view receives only the message.
                mView.getJiPinDetailError(message);
            }

            @Override
            public void onRxSuccess(GiftDetailBean data) {
                mView.getJiPinDetailSuccess(data);
            }
        });
    }

    @Override
    public void checkBalance(String userId, String orderPrice) {
        RequestBody requestBody = JsonUtils.toJson(new CheckBalanceReq(userId, orderPrice));
        RetrofitManager.getInstance().checkBalance(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                // Unlike the detail request, this call forwards the error code, so the view can
                // branch on it.
                mView.checkBalanceError(message,code);

            }

            @Override
            public void onRxSuccess(String data) {
                mView.checkBalanceSuccess(data);
            }
        });
    }
}
