/*
 * Sends the memorial screen's three network requests and hands their results back to the view.
 * Each method wraps its arguments in a request object and serializes it with JsonUtils.toJson into
 * a RequestBody. It then calls the matching RetrofitManager endpoint and subscribes with a
 * DialogSubscriber bound to mContext. That subscriber's onRxError passes on only the message and
 * drops the numeric code, and onRxSuccess passes the data unchanged to the paired View method.
 */
package com.dalvilia.nianyi.ui.memorial.memorialmore;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.memoriallist.CollectMemorialReq;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class MemorialMorePresent implements MemorialMoreContract.Present {
    /**
     * Both fields are set once in the constructor; mView receives every result callback.
     */
    public Context mContext;
    public MemorialMoreContract.View mView;

    public MemorialMorePresent(Context context, MemorialMoreContract.View view) {
        this.mContext = context;
        this.mView = view;
    }


    @Override
    public void memorialDetail(String memorialId) {
        MemorialDetailReq memorialDetailReq = new MemorialDetailReq(memorialId);
        RequestBody body = JsonUtils.toJson(memorialDetailReq);
        RetrofitManager.getInstance().memorialDetail(body)
                .subscribe(new DialogSubscriber<MemorialDetailBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.memorialDetailError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(MemorialDetailBean data) {
                        mView.memorialDetailSuccess(data);
                    }
                });
    }

    @Override
    public void checkQR(String id) {
        // The QR check reuses the detail request type, which carries only the memorial id.
        MemorialDetailReq memorialDetailReq = new MemorialDetailReq(id);
        RequestBody body = JsonUtils.toJson(memorialDetailReq);
        RetrofitManager.getInstance().checkQR(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.checkQRError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.checkQRSuccess(data);
                    }
                });
    }

    @Override
    public void doCollection(String memoria_id, String userId, int isCollection) {
        // isCollection is forwarded unchanged: the activity passes 1 when the switch turns on and
        // 0 when it turns off, with the user id read from cache.
        CollectMemorialReq collectMemorialReq = new CollectMemorialReq(memoria_id, userId, isCollection);
        RequestBody body = JsonUtils.toJson(collectMemorialReq);
        RetrofitManager.getInstance().collectMemorial(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.doCollectionError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.doCollectionSuccess(data);
                    }
                });
    }
}
