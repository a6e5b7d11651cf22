/*
 * Presenter for the splash screen. Each request builds a request object, turns it into a JSON body
 * with JsonUtils, sends it through the RetrofitManager singleton, and forwards the outcome to the
 * view's matching error or success callback. It keeps only the context, which it hands to each
 * DialogSubscriber, and the view it reports to; nothing is kept between calls. Callers must hold
 * on to the view for as long as replies can still arrive, since every callback goes straight to
 * mView.
 */
package com.dalvilia.nianyi.ui.resightlogin.splash;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.request.DictReq;
import com.dalvilia.nianyi.ui.memorial.home.MemorialListReq;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.ui.resightlogin.request.ImSignReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class SplashPresent implements SplashContract.Present {
    public SplashContract.View mView;
    public Context mContext;

    public SplashPresent(Context context, SplashContract.View view) {
        mContext = context;
        mView = view;

    }

    @Override
    public void getImSign(String user_id) {
        // The sign string, possibly empty, is passed unchanged to signSuccess; SplashActivity
        // treats an empty sign as a failure and opens MainActivity.
        ImSignReq signReq = new ImSignReq(user_id, 0);
        RequestBody body = JsonUtils.toJson(signReq);
        RetrofitManager.getInstance().imSign(body).subscribe(new DialogSubscriber<String>(mContext) {

            @Override
            public void onRxError(String errMsg, int code) {
                mView.signError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                        mView.signSuccess(data);
            }
        });
    }

    @Override
    public void splashAds() {
        // The ads request sends a CommonRequest with no fields set, and its subscriber is built
        // with false, unlike the sign and dictionary requests.
        CommonRequest request = new CommonRequest();
        RequestBody body = JsonUtils.toJson(request);
        RetrofitManager.getInstance().splashAds(body).safeSubscribe(new DialogSubscriber<List<SplashDataBean>>(mContext, false) {
            @Override
            public void onRxError(String errMSg, int code) {
                mView.splashError(errMSg);
            }

            @Override
            public void onRxSuccess(List<SplashDataBean> splashDataBeans) {
                mView.splashSuccess(splashDataBeans);
            }
        });
    }

    @Override
    public void memorialList(String miDevicesToken, String massagePushSwitch, String cityCode, int currentPage, int pagesize) {
        // The caller's paging and push values are passed into MemorialListReq as given; a null
        // list reply reaches memorialListSuccess unchanged.
        MemorialListReq listReq = new MemorialListReq(miDevicesToken, massagePushSwitch, cityCode, currentPage, pagesize);
        RequestBody body = JsonUtils.toJson(listReq);
        RetrofitManager.getInstance().memorialList(body).subscribe(new DialogSubscriber<List<MemorialNewListBean>>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.memorialListError(errMsg);
            }

            @Override
            public void onRxSuccess(List<MemorialNewListBean> data) {
                mView.memorialListSuccess(data);
            }
        });
    }

    @Override
    public void getDictList(String type) {
        DictReq req = new DictReq(type);
        RequestBody body = JsonUtils.toJson(req);
        // Only this request passes the error code on to the view, through dictError.
        RetrofitManager.getInstance().getDictList(body).subscribe(new DialogSubscriber<List<DictBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.dictError(errMsg, code);
            }

            @Override
            public void onRxSuccess(List<DictBean> data) {
                mView.dictSuccess(data);
            }
        });
    }
}
