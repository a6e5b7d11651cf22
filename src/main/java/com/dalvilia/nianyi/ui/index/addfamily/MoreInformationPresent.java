/*
 * Fetches dictionary entries of a given type and forwards the outcome to the view. getDictList
 * wraps the type in a DictReq, serialises it into a JSON request body, and calls the shared
 * RetrofitManager. It subscribes with a DialogSubscriber built from mContext. The success callback
 * passes the list to dictSuccess, and the error callback passes the message and code to dictError.
 */
package com.dalvilia.nianyi.ui.index.addfamily;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.request.DictReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class MoreInformationPresent implements MoreInformationContract.Present{

    public MoreInformationContract.View mView;
    public Context mContext;

    public MoreInformationPresent(Context mContext, MoreInformationContract.View mView) {
        this.mContext= mContext;
        this.mView=mView;
    }

    @Override
    public void getDictList(String type) {
        DictReq req=new DictReq(type);
        RequestBody body= JsonUtils.toJson(req);
        RetrofitManager.getInstance().getDictList(body).subscribe(new DialogSubscriber<List<DictBean>>(mContext){

            @Override
            public void onRxError(String errMsg, int code) {
                mView.dictError(errMsg,code);
            }

            @Override
            public void onRxSuccess(List<DictBean> o) {
                mView.dictSuccess(o);

            }
        });
    }
}
