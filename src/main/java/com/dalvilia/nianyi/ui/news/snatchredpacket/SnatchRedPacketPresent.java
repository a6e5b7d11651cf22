/*
 * Builds a claim request from the user and packet ids, sends it as a JSON body through
 * RetrofitManager, and passes the outcome to the view: the data string on success, or the message
 * and code on error.
 */
package com.dalvilia.nianyi.ui.news.snatchredpacket;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class SnatchRedPacketPresent implements SnatchRedPacketContract.Present {
    public Context mContext;
    public SnatchRedPacketContract.View mView;

    public SnatchRedPacketPresent(Context mContext, SnatchRedPacketContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void snatchRedPacket(String userId, String packetId) {
        RequestBody body = JsonUtils.toJson(new SnatchRedPacketReq(userId, packetId));
        // The request starts on subscribe; the anonymous subscriber's callbacks are the only path
        // by which the result reaches the view.
        RetrofitManager.getInstance().snatchRedPacket(body)
                .subscribe(new DialogSubscriber<String>(mContext, false) {
                    @Override
                    public void onRxSuccess(String data) {
                        mView.snatchRedPacketSuccess(data);
                    }

                    @Override
                    public void onRxError(String msg, int code) {
                        mView.snatchRedPacketError(msg, code);

                    }
                });
    }
}
