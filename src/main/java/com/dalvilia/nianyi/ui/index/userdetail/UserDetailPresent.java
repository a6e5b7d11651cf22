/*
 * Fetches one relative's family details for the user detail screen and passes the outcome to its
 * view. familyDetail wraps the two ids in a FamilyDetailReq, turns that into a JSON RequestBody,
 * sends it through the shared RetrofitManager, and routes the reply to familyDetailSuccess or
 * familyDetailError.
 */
package com.dalvilia.nianyi.ui.index.userdetail;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.userdetail.RelativeBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class UserDetailPresent implements UserDetailContract.Present {
    public Context mContext;
    public UserDetailContract.View mView;

    public UserDetailPresent(Context mContext, UserDetailContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void familyDetail(String userId, String relativeId) {
        RequestBody json = JsonUtils.toJson(new FamilyDetailReq(userId, relativeId));
        RetrofitManager.getInstance().familyDetail(json)
                .subscribe(new DialogSubscriber<RelativeBean>(mContext) {

                    @Override
                    public void onRxError(String message, int code) {
                        // Only the message reaches the view; the error code is dropped.
                        mView.familyDetailError(message);
                    }

                    @Override
                    public void onRxSuccess(RelativeBean t) {
                        mView.familyDetailSuccess(t);
                    }
                });
    }
}
