/*
 * Sends the settings screen's three requests and reports each result to its view. Every method
 * wraps its arguments in a request object, turns it into a JSON RequestBody, sends it through the
 * shared RetrofitManager, and subscribes with a DialogSubscriber that calls the matching success
 * or error method on the view. The presenter keeps no state of its own beyond the context and view
 * given to its constructor.
 */
package com.dalvilia.nianyi.ui.index.userdetailsetting;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class UserDetailSettingPresent implements UserDetailSettingContract.Present {
    /**
     * Both are public and set once in the constructor; the context is handed to every
     * DialogSubscriber.
     */
    public Context mContext;
    public UserDetailSettingContract.View mView;

    public UserDetailSettingPresent(Context mContext, UserDetailSettingContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getUserSetting(String targetRelativeId) {
        RequestBody json = JsonUtils.toJson(new GetUserSettingReq(targetRelativeId));
        RetrofitManager.getInstance().getUserSetting(json)
                .subscribe(new DialogSubscriber<GetUserSettingBean>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        // Only the message is passed on; the code is dropped in all three
                        // requests.
                        mView.getUserSettingError(message);
                    }

                    @Override
                    public void onRxSuccess(GetUserSettingBean t) {
                        mView.getUserSettingSuccess(t);
                    }
                });
    }

    @Override
    public void setTreeVisible(int visibilityType, String targetRelativeId, int setType) {
        RequestBody json = JsonUtils.toJson(new SetVisibleReq(visibilityType, targetRelativeId, setType));
        // Tree changes go through setTreeVisible and circle changes below through
        // deleteCircleLimit; both send the same three SetVisibleReq fields.
        RetrofitManager.getInstance().setTreeVisible(json)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.setTreeVisibleError(message);
                    }

                    @Override
                    public void onRxSuccess(String t) {
                        mView.setTreeVisibleSuccess(t);
                    }
                });
    }

    @Override
    public void setCircleVisible(int visibilityType, String targetRelativeId, int setType) {
        RequestBody json = JsonUtils.toJson(new SetVisibleReq(visibilityType, targetRelativeId, setType));
        // For example, setCircleVisible(1, id, 0) sends visibilityType 1, setType 0 and the id in
        // one body.
        RetrofitManager.getInstance().deleteCircleLimit(json)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.setCircleVisibleError(message);
                    }

                    @Override
                    public void onRxSuccess(String t) {
                        mView.setCircleVisibleSuccess(t);
                    }
                });
    }
}
