/*
 * Turns the four request values into a FriendVerifyReq JSON body and posts it through
 * RetrofitManager.friendVerify. The result goes back to the view through a DialogSubscriber: an
 * error message and code, or the returned string. Every call starts a new request, and nothing
 * blocks repeats while one is in flight.
 */
package com.dalvilia.nianyi.ui.news.friendverify;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class FriendVerifyPresent implements FriendVerifyContract.Present{
    public Context mContext;
    public FriendVerifyContract.View mView;

    public FriendVerifyPresent(Context context, FriendVerifyContract.View view) {
        this.mContext = context;
        this.mView=view;
    }

    @Override
    public void friendVerify(String sourecId, String targetId, String word, String remark) {
        // Field order matters: source, target, word, remark must line up with the FriendVerifyReq
        // constructor.
        RequestBody jsonStr = JsonUtils.toJson(new FriendVerifyReq(sourecId,targetId,word,remark));
        // The subscriber takes the context it is given. Its callbacks call straight into mView, so
        // the view must still be able to take them when the request ends.
        RetrofitManager.getInstance().friendVerify(jsonStr).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.friendVerifyError(errMsg,code);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.friendVerifySuccess(data);
            }
        });
    }
}
