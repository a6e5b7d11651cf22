/*
 * Fetches one page of red packet records and reports the result to the view. The user id, page and
 * type are wrapped in a request, serialized to a JSON body and sent via RetrofitManager. A
 * DialogSubscriber on mContext then calls the view back with the list or the error message.
 */
package com.dalvilia.nianyi.ui.news.redpacketrecord;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class RedPacketRecordPresent implements RedPacketRecordContract.Present {
    public Context mContext;
    public RedPacketRecordContract.View mView;

    public RedPacketRecordPresent(Context context, RedPacketRecordContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getRedPacketRecord(String userId,int page,String type) {
        RedPacketRecordReq req = new RedPacketRecordReq(userId,page,type);
        RequestBody body = JsonUtils.toJson(req);

        RetrofitManager.getInstance().getRedPacketRecord(body).subscribe(new DialogSubscriber<List<RedPacketRecordBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                // The error code is discarded; the view's page rollback depends on this callback
                // being reached.
                mView.getRedPacketRecordError(errMsg);

            }

            @Override
            public void onRxSuccess(List<RedPacketRecordBean> data) {
                mView.getRedPacketRecordSuccess(data);

            }
        });
    }
}
