/*
 * Fetches two lists for the service-provider screen, the service types and the banners, and hands
 * each result to the view. Both methods build an empty CommonRequest, turn it into a JSON body,
 * pass it to the matching RetrofitManager call, and subscribe with a DialogSubscriber whose
 * callbacks forward success or error to the view held in mView.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.BannerBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class ServiceProviderPresent implements ServiceProviderContract.Present{
    public ServiceProviderContract.View mView;
    public Context mContext;

    public ServiceProviderPresent(Context mContext,ServiceProviderContract.View mView){
        this.mContext=mContext;
        this.mView=mView;
    }

    @Override
    public void serviceType() {

        CommonRequest commonRequest = new CommonRequest();
        RequestBody body = JsonUtils.toJson(commonRequest);
        RetrofitManager.getInstance()
                .serviceType(body)
                .subscribe(new DialogSubscriber<List<ServiceTypeBean>>(mContext,false) {
                    @Override
                    public void onRxError(String message,int code) {
                        // Only the message reaches the view; the numeric error code is dropped.
                        mView.serviceTypeDataError(message);
                    }

                    @Override
                    public void onRxSuccess(List<ServiceTypeBean> response) {
                        // The list is handed over as the subscriber delivers it, with no filtering
                        // or sorting here.
                        mView.serviceTypeDataSuccess(response);
                    }
                });

    }

    @Override
    public void bannerService() {

        CommonRequest commonRequest = new CommonRequest();
        RequestBody body = JsonUtils.toJson(commonRequest);
        RetrofitManager.getInstance()
                .bannerService(body)
                .subscribe(new DialogSubscriber<List<BannerBean>>(mContext,false) {
                    @Override
                    public void onRxError(String message,int code) {
                        // Banner failures go to their own view callback, so the two requests
                        // report independently.
                        mView.bannerDataError(message);
                    }

                    @Override
                    public void onRxSuccess(List<BannerBean> response) {
                        mView.bannerDataSuccess(response);
                    }
                });

    }
}
