/*
 * Sends each memorial request the view asks for and hands the result back to it. Every request
 * method builds a request object from its arguments, serializes it with JsonUtils.toJson into a
 * RequestBody, calls the matching method on the shared RetrofitManager instance and subscribes a
 * DialogSubscriber made with the stored context. The subscriber's error message or parsed payload
 * then goes to the view's paired error or success callback. The context and view set in the
 * constructor are the only state, and no call depends on another.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.memoriallist.CollectMemorialReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class MyMemorialPresent implements MyMemorialContract.Present {

    /**
     * Both fields are read inside the subscriber callbacks rather than when the request is made,
     * so they must still be usable when a response or error arrives.
     */
    public Context mContext;
    public MyMemorialContract.View mView;

    public MyMemorialPresent(Context context, MyMemorialContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getMyMemorial(String relativeId, String auditingType, int page) {
        RequestBody rb = JsonUtils.toJson(new GetMyMemorialReq(relativeId, auditingType, page));
        // The numeric code given to onRxError is not passed on; the view only receives the
        // message.
        RetrofitManager.getInstance().getMyMemorial(rb).subscribe(new DialogSubscriber<List<MyMemorialBean>>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.getMyMemorialError(message);
            }

            @Override
            public void onRxSuccess(List<MyMemorialBean> memorialBeanList) {
                mView.getMyMemorialSuccess(memorialBeanList);
            }
        });
    }

    @Override
    public void delMemorila(long id) {

        RequestBody rb = JsonUtils.toJson(new DelMemorialReq(id));

        // The BaseEneity response reaches the view as received, with nothing read from it here.
        RetrofitManager.getInstance().delMemorila(rb).subscribe(new DialogSubscriber<BaseEneity>(mContext) {

            @Override
            public void onRxError(String message, int code) {
                mView.delMemorialError(message);
            }

            @Override
            public void onRxSuccess(BaseEneity baseEneity) {
                mView.delMemorialSuccess(baseEneity);
            }

        });
    }

    @Override
    public void collectionV2Memorila(int pageNumber) {
        RequestBody rb = JsonUtils.toJson(new CenterCollectionReq(pageNumber));
        // This and createV2Memorila both parse their responses into lists of CenterMemorialBean
        // and differ only in the request object and the view callbacks they use.
        RetrofitManager.getInstance().collectionV2Memorila(rb).subscribe(new DialogSubscriber<List<CenterMemorialBean>>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.collectionMemorialError(message);
            }

            @Override
            public void onRxSuccess(List<CenterMemorialBean> memorialBeanList) {
                mView.collectionMemorialSuccess(memorialBeanList);
            }
        });
    }

    @Override
    public void createV2Memorila(int pageNumber, int auditingType) {
        RequestBody rb = JsonUtils.toJson(new CenterMemorialReq(pageNumber, auditingType));
        RetrofitManager.getInstance().createV2Memorila(rb).subscribe(new DialogSubscriber<List<CenterMemorialBean>>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.createMemorialError(message);
            }

            @Override
            public void onRxSuccess(List<CenterMemorialBean> memorialBeanList) {
                mView.crrateMemorialSuccess(memorialBeanList);
            }
        });
    }

    @Override
    public void collectMemorial(String id, String userId, int status) {
        RequestBody rb = JsonUtils.toJson(new CollectMemorialReq(id, userId, status));

        // The collect response is read as a plain String and handed to the view unchanged.
        RetrofitManager.getInstance().collectMemorial(rb).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.collectMemorialError(message);
            }

            @Override
            public void onRxSuccess(String s) {
                mView.collectMemorialSuccess(s);
            }
        });
    }


}
