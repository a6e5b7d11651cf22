/*
 * Fetches the records for one memorial id and passes the result to the view. historyDetail builds
 * an ImSignReq from the id and 0, turns it into a JSON body and sends it through the
 * RetrofitManager instance. A DialogSubscriber then forwards failure text to historyDetailError
 * and the record list to historyDetailSuccess.
 */
package com.dalvilia.nianyi.ui.memorial.historydetail;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.resightlogin.request.ImSignReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class HistoryDetailPresent implements HistoryDetailContract.Present {

    public Context mContext;
    public HistoryDetailContract.View mView;

    public HistoryDetailPresent(Context mContext, HistoryDetailContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void historyDetail(String momorialId) {
        RequestBody jsonStr = JsonUtils.toJson(new ImSignReq(momorialId, 0));
        RetrofitManager.getInstance().historyDetail(jsonStr)
                .subscribe(new DialogSubscriber<List<ModifyHistoryBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.historyDetailError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<ModifyHistoryBean> data) {
                        mView.historyDetailSuccess(data);
                    }
                });
    }
}
