/*
 * Requests the detail of one red packet for a user and hands the outcome to the view. The user id
 * and packet id are wrapped in a SnatchRedPacketReq and serialized to a JSON body. The body is
 * sent through the shared RetrofitManager, and a DialogSubscriber tied to mContext routes success
 * to redPacketDetailSuccess and failure to redPacketDetailError.
 */
package com.dalvilia.nianyi.ui.news.redpacketdetail;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.snatchredpacket.SnatchRedPacketReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class RedPacketDetailPresent implements RedPacketDetailContract.Present {
    public Context mContext;
    public RedPacketDetailContract.View mView;

    public RedPacketDetailPresent(Context context, RedPacketDetailContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void redPacketDetail(String userId, String packetId) {
        SnatchRedPacketReq req = new SnatchRedPacketReq(userId, packetId);
        RequestBody body = JsonUtils.toJson(req);

        RetrofitManager.getInstance().redPacketDetail(body).subscribe(new DialogSubscriber<RedPacketDetailResult>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                // Only the error message reaches the view; the numeric code is dropped here.
                mView.redPacketDetailError(errMsg);

            }

            @Override
            public void onRxSuccess(RedPacketDetailResult data) {
                mView.redPacketDetailSuccess(data);

            }
        });
    }
}
