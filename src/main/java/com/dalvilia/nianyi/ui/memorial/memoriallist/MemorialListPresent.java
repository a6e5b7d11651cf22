/*
 * Turns each fragment request into a JSON body, sends it through the shared RetrofitManager, and
 * forwards the result to the matching success or error callback on the View. The three calls are
 * independent of each other. Each one subscribes with a DialogSubscriber built on the context
 * given at construction. The presenter keeps no state beyond that context and the view.
 */
package com.dalvilia.nianyi.ui.memorial.memoriallist;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class MemorialListPresent implements MemorialListContract.Present {

    public Context mContext;
    public MemorialListContract.View mView;

    public MemorialListPresent(Context context, MemorialListContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getMemorialList(String relativeId, int memorialType, int page, String areaId) {
        RequestBody requestBody = JsonUtils.toJson(new GetMemorialListReq(relativeId, memorialType, page, areaId));
        RetrofitManager.getInstance().getMemorialList(requestBody).subscribe(new DialogSubscriber<List<MemorialListBean>>(mContext) {

            @Override
            public void onRxError(String errMsg, int code) {
                // Only the message is passed on, and the error code is dropped.
                mView.getMemorialListError(errMsg);
            }

            @Override
            public void onRxSuccess(List<MemorialListBean> data) {
                // The fragment decides from this list's size whether another page can be loaded.
                mView.getMemorialListSuccess(data);
            }

        });
    }

    @Override
    public void stickMemorial(String memorialId, String userId, int isTop) {
        RequestBody requestBody = JsonUtils.toJson(new StickMemorialReq(memorialId, userId, isTop));
        RetrofitManager.getInstance().stickMemorial(requestBody).subscribe(new DialogSubscriber<String>(mContext) {

            @Override
            public void onRxError(String errMsg, int code) {
                mView.stickMemorialError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.stickMemorialSuccess(data);
            }

        });
    }

    @Override
    public void collectMemorial(String memorialId, String userId, int isCollection) {
        RequestBody requestBody = JsonUtils.toJson(new CollectMemorialReq(memorialId, userId, isCollection));
        RetrofitManager.getInstance().collectMemorial(requestBody).subscribe(new DialogSubscriber<String>(mContext) {

            @Override
            public void onRxError(String errMsg, int code) {
                mView.collectMemorialError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                // The response data is passed through, but the fragment only uses this call to
                // reload the list.
                mView.collectMemorialSuccess(data);
            }

        });
    }

}
