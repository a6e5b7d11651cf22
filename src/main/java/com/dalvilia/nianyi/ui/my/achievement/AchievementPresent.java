/*
 * Fetches the user's achievement result: a CommonRequest is turned into a JSON body and sent
 * through RetrofitManager's getAchievement. The DialogSubscriber, built from the stored Context,
 * passes the outcome to the view.
 */
package com.dalvilia.nianyi.ui.my.achievement;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class AchievementPresent implements AchievementContract.Present {

    public Context mContext;
    public AchievementContract.View mView;

    public AchievementPresent(Context mContext, AchievementContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getAchievement() {
        RequestBody jsonObject = JsonUtils.toJson(new CommonRequest());
        RetrofitManager.getInstance()
                .getAchievement(jsonObject)
                .subscribe(new DialogSubscriber<AchievementResultBean>(mContext) {
                    @Override
                    public void onRxError(String msg, int errCode) {
                        // Only the message is forwarded; the error code is dropped here.
                        mView.getAchievementError(msg);
                    }

                    @Override
                    public void onRxSuccess(AchievementResultBean data) {
                        // The result is passed on unchanged; the view itself ignores a null
                        // result.
                        mView.getAchievementSuccess(data);
                    }
                });
    }

}
