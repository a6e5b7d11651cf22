/*
 * Loads a page of notice messages and deletes single notices. Each call serialises a request
 * object to a JSON body with JsonUtils, calls the RetrofitManager singleton and subscribes with a
 * DialogSubscriber bound to the stored context. Results and errors are passed unchanged to the
 * matching success or error method of the contract view.
 */
package com.dalvilia.nianyi.ui.news.NoticeMessage;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class NoticeMessagePresent implements NoticeMessageContract.Present  {


    public Context mContext;
    public NoticeMessageContract.View mView;

    public NoticeMessagePresent(Context context, NoticeMessageContract.View view) {
        this.mContext  = context ;
        mView = view ;
    }


    /**
     * page and size travel in a NoticeMessageReq. The list arrives in onRxSuccess, and the error
     * message and code in onRxError.
     */
    @Override
    public void getNoticeMsg(int page,int size) {
        RequestBody body = JsonUtils.toJson(new NoticeMessageReq(page,size));
        RetrofitManager.getInstance().getNoticeMsg(body)
               .subscribe(new DialogSubscriber<List<NoticeMessageBean>>(mContext) {
                   @Override
                   public void onRxError(String errMsg, int code) {
                       mView.getNoticeMsgError(errMsg, code);
                   }

                   @Override
                   public void onRxSuccess(List<NoticeMessageBean> data) {
                       mView.getNoticeMsgSuccess(data);
                   }
               });
    }

    /**
     * The id is wrapped in a DeleteNoticeMessageReq, and the server's string result is passed to
     * the view.
     */
    @Override
    public void deleteNoticeMsg(long id) {

        RequestBody body = JsonUtils.toJson(new DeleteNoticeMessageReq(id));
        RetrofitManager.getInstance().deleteNoticeMsg(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.deleteNoticeMsgError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.deleteNoticeMsgSuccess(data);
                    }
                });
    }
}
