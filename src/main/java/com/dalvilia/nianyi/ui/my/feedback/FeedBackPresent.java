/*
 * Turns a FeedBackReq into a JSON request body, sends it through the shared RetrofitManager, and
 * passes the result to the view held since construction.
 */
package com.dalvilia.nianyi.ui.my.feedback;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class FeedBackPresent implements FeedBackContract.Present {
    public Context mContext;
    public FeedBackContract.View mView;
    @Override
    public void feedBack(String userId, String content) {
        RequestBody requestBody = JsonUtils.toJson(new FeedBackReq(userId,content));
        // The DialogSubscriber gets the context it needs. Error messages and success data reach
        // the view unchanged, and the error code is dropped.
        RetrofitManager.getInstance().feedBack(requestBody).subscribe(new DialogSubscriber<String>(mContext){
            @Override
            public void onRxError(String errMsg, int code) {
                mView.feedBackError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.feedBackSuccess(data);
            }
        });
    }
    public FeedBackPresent(Context mContext, FeedBackContract.View mView){
        this.mContext = mContext;
        this.mView = mView;
    }
}
