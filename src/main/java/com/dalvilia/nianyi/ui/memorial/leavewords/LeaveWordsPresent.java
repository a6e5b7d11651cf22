/*
 * Sends a memorial message to the server and reports the result to its view.
 */
package com.dalvilia.nianyi.ui.memorial.leavewords;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class LeaveWordsPresent implements LeaveWordsContract.Present {
    public Context mContext;
    public LeaveWordsContract.View mView;

    public LeaveWordsPresent(Context mContext, LeaveWordsContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void leaveWords(String memorialId, String userId, String content) {
        // The request is turned into a JSON RequestBody and sent through the shared
        // RetrofitManager. A DialogSubscriber built with mContext routes the success string to
        // leaveWordsSuccess and the error message to leaveWordsError.
        RequestBody body = JsonUtils.toJson(new LeaveWordsReq(memorialId, userId, content));
        RetrofitManager.getInstance().leaveWords(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxSuccess(String data) {
                        mView.leaveWordsSuccess(data);
                    }

                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.leaveWordsError(errMsg);
                    }
                });
    }
}
