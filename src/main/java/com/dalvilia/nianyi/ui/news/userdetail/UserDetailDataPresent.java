/*
 * Presenter for the user-detail screen that turns each request into a network call and routes the
 * outcome back to the view. Every method builds a request object, serializes it to a JSON
 * RequestBody with JsonUtils, passes it to the matching call on the shared RetrofitManager
 * instance and subscribes with a DialogSubscriber built from the stored Context. The subscriber's
 * onRxError and onRxSuccess hand their arguments unchanged to the View method of the same request
 * name, so the presenter keeps no state besides the view and context given at construction.
 */
package com.dalvilia.nianyi.ui.news.userdetail;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.request.ReleateBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class UserDetailDataPresent implements UserDetailDataContract.Present {


    public UserDetailDataContract.View mView;
    public Context mContext;

    /**
     * Both arguments are kept for the presenter's lifetime; mView is called from every response
     * callback, so it must still be able to update the screen when replies arrive.
     */
    public UserDetailDataPresent(Context mContext, UserDetailDataContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void friendRelationShip(String sourceRelativeId, String targetRelativeId, String content) {
        // Source and target relative ids plus the message content become the JSON body; the
        // server's String reply goes to friendRelationShipSuccess as is.
        RequestBody body = JsonUtils.toJson(new FriendRelationShipReq(sourceRelativeId, targetRelativeId, content));
        RetrofitManager.getInstance().friendRelationShip(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.friendRelationShipError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.friendRelationShipSuccess(data);
                    }
                });
    }

    @Override
    public void chatReply(String sourceUserId, String targetUserId, long taskId, String word) {
        // taskId is passed as a long alongside the two user ids and the reply text.
        RequestBody body = JsonUtils.toJson(new ChatReplyReq(sourceUserId, targetUserId, taskId, word));
        RetrofitManager.getInstance().chatReply(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.chatReplyError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.chatReplySuccess(data);
                    }
                });
    }

    @Override
    public void getChatRecord(long taskId) {
        RequestBody body = JsonUtils.toJson(new GetChatRecordReq(taskId));
        RetrofitManager.getInstance()
                .getChatRecord(body)
                .subscribe(new DialogSubscriber<List<DetailReplyRecordBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.getChatRecordError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(List<DetailReplyRecordBean> data) {
                        mView.getChatRecordSuccess(data);
                    }
                });
    }

    @Override
    public void getRelativeData(String relativeId) {
        RequestBody body = JsonUtils.toJson(new GetRelativeDataReq(relativeId));
        RetrofitManager.getInstance()
                .getRelativeData(body)
                .subscribe(new DialogSubscriber<ReleateBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.getRelativeDataError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(ReleateBean data) {
                        mView.getRelativeDataSuccess(data);
                    }
                });
    }

    @Override
    public void handleFriendRequest(String sourceUserId, String targetUserId, long taskId, boolean isAgree, String word) {
        // isAgree travels in the body as a boolean, so the same call serves both accepting and
        // declining; the response is parsed into HandleFriendRequestBean.
        RequestBody body = JsonUtils.toJson(new HandleFriendRequestReq(sourceUserId, targetUserId, taskId, isAgree, word));
        RetrofitManager.getInstance()
                .handleFriendRequest(body)
                .subscribe(new DialogSubscriber<HandleFriendRequestBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.handleFriendRequestError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(HandleFriendRequestBean data) {
                        mView.handleFriendRequestSuccess(data);
                    }
                });
    }
}
