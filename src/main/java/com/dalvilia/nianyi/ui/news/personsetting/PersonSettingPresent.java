/*
 * Presenter that turns each request into a JSON body, sends it through the shared RetrofitManager
 * and forwards the outcome to the view. Both calls subscribe with a DialogSubscriber built on the
 * stored context. Each subscriber maps onRxSuccess to the view's success method and onRxError to
 * its error method.
 */
package com.dalvilia.nianyi.ui.news.personsetting;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.userdetail.FamilyDetailReq;
import com.dalvilia.nianyi.ui.news.userdetail.RelativeBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

/**
 * <p>功能描述：会话设置逻辑处理层<p>
 */
public class PersonSettingPresent implements PersonSettingContract.Present{

    public Context mContext;
    public PersonSettingContract.View mView;

    public PersonSettingPresent(Context mContext, PersonSettingContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void deleteFriend(String sourceUserId, String targetUserId) {
        // The body carries the source and target ids through PersonSettingReq, and the server's
        // reply string is passed on unchanged to deleteFriendSuccess.
        RequestBody body = JsonUtils.toJson(new PersonSettingReq(sourceUserId,targetUserId));
        RetrofitManager.getInstance().deleteFriend(body)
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

    @Override
    public void familyDetail(String userId, String relativeId) {
        // The activity calls this with a null relativeId; on failure the error code is dropped and
        // only the message reaches the view.
        RequestBody body = JsonUtils.toJson(new FamilyDetailReq(userId,relativeId));
        RetrofitManager.getInstance().familyDetail(body)
                .subscribe(new DialogSubscriber<RelativeBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.familyDetailError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(RelativeBean data) {
                        mView.familyDetailSuccess(data);
                    }
                });
    }
}
