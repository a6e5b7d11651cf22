/*
 * Puts the two ids into a JuadeFriendReq, turns it into a JSON body and posts it through
 * RetrofitManager. The DialogSubscriber gives the view either the parsed JuadeFriendBean or the
 * error message and code. The view and context are fixed when the presenter is built.
 */
package com.dalvilia.nianyi.ui.news.chat;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class ChatPresent implements ChatContract.Present {
    public ChatContract.View mView;
    public Context mContext;

    public ChatPresent(Context context, ChatContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void juadeFriend(String sourceRelationShipId, String targeRelationId) {
        // The order is source id first, then target id, matching the JuadeFriendReq constructor.
        JuadeFriendReq request = new JuadeFriendReq(sourceRelationShipId, targeRelationId);
        RequestBody body = JsonUtils.toJson(request);
        RetrofitManager.getInstance().juadeFriend(body)
                .subscribe(new DialogSubscriber<JuadeFriendBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int errCode) {
                        // The error text and code are passed on untouched; how they are shown is
                        // up to the view.
                        mView.juadeFriendError(errMsg, errCode);
                    }

                    @Override
                    public void onRxSuccess(JuadeFriendBean data) {
                        mView.juadeFriendSuccess(data);
                    }
                });
    }
}
