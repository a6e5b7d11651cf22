/*
 * Sends the keyword and page as a JSON body to the similarFriends call. It passes the outcome
 * straight to the view's success or error method, without changing the data or message.
 */
package com.dalvilia.nianyi.ui.news.addfriendsearch;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class AddFriendSearchResultPresent implements AddFriendSearchResultContract.Present {
    public Context mContext;
    public AddFriendSearchResultContract.View mView;

    public AddFriendSearchResultPresent(Context mContext, AddFriendSearchResultContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }


    @Override
    public void similarFriends(String key, int page) {
        RequestBody requestBody = JsonUtils.toJson(new SimilarFriendsReq(key, page));
        // Each call subscribes anew, so overlapping refresh and load-more requests each report
        // back to the view on their own.
        RetrofitManager.getInstance().similarFriends(requestBody).subscribe(new DialogSubscriber<List<AddFriendSearchResultBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.similarFriendsError(errMsg, code);
            }

            @Override
            public void onRxSuccess(List<AddFriendSearchResultBean> data) {
                mView.similarFriendsSuccess(data);
            }
        });
    }
}
