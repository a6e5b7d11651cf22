/*
 * Turns the screen's list and delete requests into JSON request bodies, sends them through the
 * shared RetrofitManager instance, and reports each outcome back to the view. Each call creates
 * its own DialogSubscriber bound to mContext. Its onRxSuccess or onRxError forwards the result to
 * the matching View method, and only the message is passed on because the error code is dropped.
 */
package com.dalvilia.nianyi.ui.memorial.lifestory;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.deadinfo.LifeStoryBean;
import com.dalvilia.nianyi.ui.memorial.deadinfo.LifeStoryReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class LifeStoryPresent implements LifeStoryContract.Present {
    public Context mContext;
    public LifeStoryContract.View mView;


    public LifeStoryPresent(Context context, LifeStoryContract.View view) {
        this.mContext = context;
        this.mView = view;
    }


    @Override
    public void lifeStory(String memorialId, int page) {
        // The memorial id and page number go into a LifeStoryReq. The page is whatever the
        // activity currently holds, starting at 1.
        RequestBody requestBody = JsonUtils.toJson(new LifeStoryReq(memorialId, page));
        RetrofitManager.getInstance().lifeStory(requestBody)
                .subscribe(new DialogSubscriber<List<LifeStoryBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.lifeStoryError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<LifeStoryBean> data) {
                        mView.lifeStorySuccess(data);
                    }
                });
    }

    @Override
    public void deleteStory(String storyId) {
        // Deleting does not reload the list here. The view's deleteStorySuccess starts the reload.
        RequestBody requestBody = JsonUtils.toJson(new DeleteStoryReq(storyId));
        RetrofitManager.getInstance().deleteStory(requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.deleteStoryError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.deleteStorySuccess(data);
                    }
                });
    }
}
