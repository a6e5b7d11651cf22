/*
 * Fetches one page of memorial comments and passes the outcome to the view. The id and page are
 * wrapped in a CommentReq, turned into a JSON request body and sent through RetrofitManager. A
 * DialogSubscriber then calls the view's success or error method.
 */
package com.dalvilia.nianyi.ui.memorial.comment;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class CommentPresent implements CommentContract.Present {

    public CommentContract.View mView;
    /**
     * Used only to construct the DialogSubscriber for each request.
     */
    public Context mContext;

    public CommentPresent(Context mActivity, CommentContract.View mView) {
        this.mContext = mActivity;
        this.mView = mView;
    }
    @Override
    public void getMemorialComment(String id, int page) {
        RequestBody requestBody = JsonUtils.toJson(new CommentReq(id,page));
        RetrofitManager.getInstance().getMemorialComment(requestBody)
                .subscribe(new DialogSubscriber<List<CommentListBean>>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.getMemorialCommentError(msg);
                    }

                    @Override
                    public void onRxSuccess(List<CommentListBean> data) {
                        mView.getMemorialCommentSuccess( data);

                    }
                });
    }
}
