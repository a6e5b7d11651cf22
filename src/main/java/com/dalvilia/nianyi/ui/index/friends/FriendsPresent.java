/*
 * Turns the fragment's requests into network calls. Each method serializes a request object to a
 * JSON body, sends it through the shared RetrofitManager, and forwards the result to the view
 * through a DialogSubscriber. The view receives either the success data or an error message.
 */
package com.dalvilia.nianyi.ui.index.friends;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.personsetting.PersonSettingReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class FriendsPresent implements FriendsContract.Present {
    public Context mContext;
    public FriendsContract.View mView;

    public FriendsPresent(Context mContext, FriendsContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getFriends(int page) {
        RequestBody body = JsonUtils.toJson(new GetFriendsReq(page));
        RetrofitManager
                .getInstance()
                .getFriends(body)
                .subscribe(new DialogSubscriber<List<FriendsBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.getFriendsError(errMsg);
            }

            @Override
            public void onRxSuccess(List<FriendsBean> data) {
                mView.getFriendsSuccess(data);
            }
        });
    }

    @Override
    public void deleteFriend(String sourceUserId, String targetUserId) {
        // Deletion reuses PersonSettingReq, filled with the current user's id and then the
        // friend's id, in that order.
        RequestBody body = JsonUtils.toJson(new PersonSettingReq(sourceUserId, targetUserId));
        RetrofitManager
                .getInstance()
                .deleteFriend(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.deleteFriendError(errMsg, code);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.deleteFriendSuccess(data);
            }
        });
    }
}
