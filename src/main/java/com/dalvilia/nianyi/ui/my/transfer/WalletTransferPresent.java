/*
 * Sends a transfer request and passes the outcome back to the screen. transfer wraps its arguments
 * in a WalletTransferReq and turns it into a JSON request body with JsonUtils. It then subscribes
 * to the transfer call with a DialogSubscriber. onRxError passes the message to transferError, and
 * onRxSuccess passes the returned data to transferSuccess.
 */
package com.dalvilia.nianyi.ui.my.transfer;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class WalletTransferPresent implements WalletTransferContract.Present {

    public Context mContext;
    public WalletTransferContract.View mView;

    public WalletTransferPresent(Context mContext, WalletTransferContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void transfer(String oldRelativeId, String newRelativeId, int type, int num, String pwd) {
        RequestBody body = JsonUtils.toJson(new WalletTransferReq(oldRelativeId, newRelativeId, type, num, pwd));
        RetrofitManager.getInstance().transfer(body).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String msg, int code) {
                // The error code is dropped; only the message reaches the view.
                mView.transferError(msg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.transferSuccess(data);
            }
        });
    }
}
