/*
 * Turns each contract call into a JSON request body, sends it through the shared RetrofitManager,
 * and reports the outcome to the matching View callback. Every call starts exactly one request and
 * ends in exactly one success or error callback. Each DialogSubscriber is built with the stored
 * context. Only the error message is forwarded; the error code is dropped.
 */
package com.dalvilia.nianyi.ui.memorial.mourn;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.commentdetail.ComitCommentReq;
import com.dalvilia.nianyi.ui.memorial.leavewords.LeaveWordsReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class MournPresent implements MournContract.Present {
    public Context mContext;
    public MournContract.View mView;
    public MournPresent(Context context, MournContract.View view){
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void mournList(String memorialId, int page) {
        // The page number goes into the body as given, so paging state lives entirely in the
        // caller.
        RequestBody requestBody = JsonUtils.toJson(new MournListReq(memorialId, page));
        RetrofitManager.getInstance().mournList(requestBody).subscribe(new DialogSubscriber<MournBaseBean>(mContext) {
            @Override
            public void onRxError(String msg, int code) {
                mView.mournListError(msg);
            }

            @Override
            public void onRxSuccess(MournBaseBean bean) {
                mView.mournListSuccess(bean);
            }
        });
    }

    @Override
    public void leaveWords(String memorialId, String userId,String content) {
        RequestBody requestBody = JsonUtils.toJson(new LeaveWordsReq(memorialId,userId, content));
        RetrofitManager.getInstance().leaveWords(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String msg, int code) {
                mView.leaveWordsError(msg);
            }

            @Override
            public void onRxSuccess(String bean) {
                mView.leaveWordsSuccess(bean);
            }
        });
    }

    @Override
    public void comitComment(String userId, String commentId, String content,String relyId) {
        // relyId is passed as received: empty for a reply to the message itself, or a reply id
        // when answering another reply.
        RequestBody requestBody = JsonUtils.toJson(new ComitCommentReq(userId, commentId, content,relyId));
        RetrofitManager.getInstance().comitComment(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String msg, int code) {
                mView.comitCommentError(msg);
            }

            @Override
            public void onRxSuccess(String bean) {
                mView.comitCommentSuccess(bean);
            }
        });
    }
}
