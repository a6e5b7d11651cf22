/*
 * Turns a type string into a JSON MemorialTypeReq body, sends it through
 * RetrofitManager.memorialType, and hands the outcome to the view: the list goes to
 * memorialTypeSuccess and the error message to memorialTypeError. The error code is received but
 * not passed on.
 */
package com.dalvilia.nianyi.ui.memorial.fragment;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.memoriallist.MemorialTypeReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class MemorialPresent implements MemorialContract.Present {

    public Context mContext;
    public MemorialContract.View mView;

    public MemorialPresent(Context context, MemorialContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void memorialType(String type) {

        RequestBody jsonStr = JsonUtils.toJson(
                new MemorialTypeReq(type));
        RetrofitManager.getInstance()
                .memorialType(jsonStr)
                .subscribe(new DialogSubscriber<List<MemorialTypeBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.memorialTypeError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<MemorialTypeBean> data) {
                        mView.memorialTypeSuccess(data);

                    }
                });
    }
}
