/*
 * Turns each presenter call into a network round trip. The request object is serialized into a
 * JSON body with JsonUtils and sent through the shared RetrofitManager instance. A
 * DialogSubscriber bound to mContext receives the answer, and its error and success callbacks
 * forward the message or the parsed bean straight to the matching mView method. No fields change
 * after construction, so calls carry no state between them and may overlap.
 */
package com.dalvilia.nianyi.ui.memorial.commentdetail;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.comment.CommentListBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class CommentDetailPresent implements CommentDetailContract.Present {

    public Context mContext;
    public CommentDetailContract.View mView;

    /**
     * Both references are kept for the presenter's lifetime: the context goes into every
     * DialogSubscriber, and the view receives every result.
     */
    public CommentDetailPresent(Context context, CommentDetailContract.View view) {
        mContext = context;
        mView = view;
    }


    @Override
    public void getCommentDetail(long commentId) {
        // The comment id is the only request-specific field of GetCommentDetailReq.
        RequestBody body = JsonUtils.toJson(new GetCommentDetailReq(commentId));
        RetrofitManager.getInstance()
                .getCommentDetail(body)
                .subscribe(new DialogSubscriber<CommentListBean>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        // Only the message reaches the view; the numeric code from onRxError is
                        // dropped, here and in the other two calls.
                        mView.getCommentDetailError(msg);
                    }

                    @Override
                    public void onRxSuccess(CommentListBean commentListBean) {
                        mView.getCommentDetailSuccess(commentListBean);
                    }
                });


    }

    @Override
    public void getCommentCommentList(String guestbookId, int page) {
        // The page number is passed through unchanged; the presenter keeps no page counter, so the
        // caller owns paging.
        RequestBody body = JsonUtils.toJson(new GetCommentCommentListReq(guestbookId, page));
        RetrofitManager.getInstance()
                .getCommentCommentList(body)
                .subscribe(new DialogSubscriber<CommentDetailDataBean>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.getCommentCommentListError(msg);
                    }

                    @Override
                    public void onRxSuccess(CommentDetailDataBean commentDetailDataBean) {
                        mView.getCommentCommentListSuccess(commentDetailDataBean);
                    }
                });
    }

    @Override
    public void comitComment(String userId, String guestBookId, String content, String replyId) {
        // All four strings go into the body as given, with no null or empty checks here.
        RequestBody body = JsonUtils.toJson(new ComitCommentReq(userId, guestBookId, content, replyId));
        RetrofitManager.getInstance().comitComment(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.comitCommentError(msg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        // The server's string payload is handed to the view as it came.
                        mView.comitCommentSuccess(data);
                    }
                });

    }
}
