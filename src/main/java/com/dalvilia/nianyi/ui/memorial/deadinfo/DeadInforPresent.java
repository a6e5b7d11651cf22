/*
 * Loads a memorial's deceased-person details and a page of its life stories for the view passed at
 * construction. Each method wraps its arguments in a request object, turns it into a JSON
 * RequestBody with JsonUtils, sends it through the shared RetrofitManager and subscribes a
 * DialogSubscriber built with mContext. Results go to the view's matching success method, and
 * failures to its error method with only the message, because the error code is dropped.
 */
package com.dalvilia.nianyi.ui.memorial.deadinfo;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class DeadInforPresent implements DeadInforContract.Present {
    /**
     * Passed to every DialogSubscriber this class creates.
     */
    public Context mContext;

    /**
     * Receives every result; it is set once in the constructor and not checked for null.
     */
    public DeadInforContract.View mView;

    public DeadInforPresent(Context mContext, DeadInforContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getDeadInfo(String memorialId) {
        // memorialId goes into the request as given, null included.
        GetDeadInfoReq mReq = new GetDeadInfoReq(memorialId);
        RequestBody reqBody = JsonUtils.toJson(mReq);
        RetrofitManager.getInstance().deadInfor(reqBody).subscribe(new DialogSubscriber<List<DeadInfoBean>>(mContext) {
            @Override
            public void onRxError(String errorMsg, int code) {
                // Only the message reaches the view, so callers cannot branch on the error code.
                mView.getDeadInfoError(errorMsg);
            }

            @Override
            public void onRxSuccess(List<DeadInfoBean> deadInfoBeans) {
                mView.getDeadInfoSuccess(deadInfoBeans);
            }
        });

    }

    @Override
    public void lifeStory(String memorialId, int page) {
        LifeStoryReq mLifeStory = new LifeStoryReq(memorialId, page);
        RequestBody reqBody = JsonUtils.toJson(mLifeStory);
        RetrofitManager.getInstance().lifeStory(reqBody).subscribe(new DialogSubscriber<List<LifeStoryBean>>(mContext) {
            @Override
            public void onRxError(String errorMsg, int code) {
                mView.lifeStoryError(errorMsg);
            }

            @Override
            public void onRxSuccess(List<LifeStoryBean> lifeStoryBeans) {
                mView.lifeStorySuccess(lifeStoryBeans);
            }
        });
    }

}
