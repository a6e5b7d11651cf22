/*
 * Fetches one page of service providers by packing the query into a ServerListReq JSON body and
 * sending it through RetrofitManager, then hands the list or the error message to the view.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.fragment.ServiceStoreBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 服务商列表的P实现类
 */

public class ServerListPresent implements ServerListContract.Present {

    public Context mContext;
    public ServerListContract.View mView;

    public ServerListPresent(Context mContext, ServerListContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void serviceList(String typeCode, String typeName, String sourceLon, String sourceLat, int page) {
        // typeCode and typeName go into the request's code and shopName fields; ServerListReq adds
        // category and status itself.
        RequestBody bodys = JsonUtils.toJson(new ServerListReq(typeCode, typeName, sourceLon, sourceLat, page));
        RetrofitManager.getInstance().serviceList(bodys).subscribe(new DialogSubscriber<List<ServiceStoreBean>>(mContext, true) {
            @Override
            public void onRxSuccess(List<ServiceStoreBean> data) {
                mView.serverListDataSuccess(data);
            }

            @Override
            public void onRxError(String msg, int code) {
                // Only the message reaches the view; the error code is dropped.
                mView.serverListDataError(msg);
            }
        });
    }

}
