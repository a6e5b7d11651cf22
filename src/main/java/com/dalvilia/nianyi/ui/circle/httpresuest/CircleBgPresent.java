/*
 * Loads background classifications. getCircleBgClassify serializes an empty CircleBgReq and posts
 * it through RetrofitManager.getCircleBgClassify. It then forwards the decoded CircleBgBean list
 * or the error message to the view stored at construction.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class CircleBgPresent implements CircleBgContract.Present {


    public Context mContext;
    public CircleBgContract.View mView;

    public CircleBgPresent(Context context, CircleBgContract.View view) {
        mContext = context;
        mView = view;
    }


    @Override
    public void getCircleBgClassify() {
        // CircleBgReq has no fields of its own, so every call sends the same body apart from what
        // CommonRequest fills in.
        RequestBody body = JsonUtils.toJson(new CircleBgReq());
        RetrofitManager.getInstance()
                .getCircleBgClassify(body)
                .subscribe(new DialogSubscriber<List<CircleBgBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The error code is dropped; only the message reaches the view.
                        mView.getCircleBgClassifyError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<CircleBgBean> datas) {
                        mView.getCircleBgClassifySuccess(datas);
                    }
                });

    }
}
