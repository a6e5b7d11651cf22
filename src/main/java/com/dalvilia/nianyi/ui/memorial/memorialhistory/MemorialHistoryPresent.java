/*
 * Presenter for the memorial history screen. memorialHistory wraps the memorial id and page number
 * in a request object, turns it into a JSON body and sends it through the shared RetrofitManager.
 * The subscriber then reports back to the held view, with the list of history beans on success or
 * the error message on failure.
 */
package com.dalvilia.nianyi.ui.memorial.memorialhistory;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class MemorialHistoryPresent implements MemorialHistoryContract.Present {

    /**
     * mContext is handed to each DialogSubscriber, and mView receives both the success and the
     * error callbacks.
     */
    public Context mContext;
    public MemorialHistoryContract.View mView;


    public MemorialHistoryPresent(Context mContext, MemorialHistoryContract.View mView)
    {
        this.mContext = mContext;
        this.mView = mView;
    }


    @Override
    public void memorialHistory(String memorialId, int page) {
        //构建请求参数实体类，将对象转为json传送
        MemorialHistoryReq req = new MemorialHistoryReq(memorialId,page);
        RequestBody body= JsonUtils.toJson(req);

        RetrofitManager
                .getInstance()
                .memorialHistory(body)
                .subscribe(new DialogSubscriber<List<MemorialHistoryBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // Only the message reaches the view; the error code is dropped here.
                        mView.memorialHistoryError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<MemorialHistoryBean> data) {
                        mView.memorialHistorySuccess(data);
                    }
                });

    }
}
