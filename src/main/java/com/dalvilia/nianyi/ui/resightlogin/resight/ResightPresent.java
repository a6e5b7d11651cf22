/*
 * Turns each presenter call into a JSON request body, sends it through the shared RetrofitManager
 * instance and reports the outcome to the stored view. Each request is subscribed with a
 * DialogSubscriber built from mContext. The subscriber's two overrides map the result onto the
 * matching pair of View callbacks. Nothing is returned; results arrive only through those
 * callbacks.
 */
package com.dalvilia.nianyi.ui.resightlogin.resight;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.request.SendCodeReq;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.ui.resightlogin.request.ImSignReq;
import com.dalvilia.nianyi.ui.resightlogin.request.ResightReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class ResightPresent  implements ResightContract.Present{

    public Context mContext;
    public ResightContract.View mView;

    /**
     * Both arguments are kept for the presenter's lifetime: the context goes to every
     * DialogSubscriber and the view receives every result.
     */
    public ResightPresent(Context context, ResightContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getVer(String telephone, int type) {
        SendCodeReq sendCodeReq = new SendCodeReq(telephone, type);
        final RequestBody body = JsonUtils.toJson(sendCodeReq);
        RetrofitManager.getInstance().getVer(body)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    // Only the message reaches the view; the numeric code is dropped.
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.sendCodeError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity data) {
                        mView.sendCodeSuccess(data);
                    }
                });
    }

    @Override
    public void resightHttp(String telephone, String password, String repassword, String code, String recommendCode) {
        // The five arguments go to ResightReq in the same order as this method's parameters, so
        // callers must pass them in that order.
        final RequestBody jsonStr = JsonUtils.toJson(new ResightReq(telephone,password,repassword,code,recommendCode));
        RetrofitManager.getInstance().resightHttp(jsonStr).subscribe(new DialogSubscriber<ResightEntity>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.reisgtError(errMsg);
            }

            @Override
            public void onRxSuccess(ResightEntity data) {
                mView.reisgtSuccess(data);
            }
        });

    }

    @Override
    public void getImSign(String id) {
        // The second ImSignReq argument is fixed at 0 for every call from this presenter.
        ImSignReq imSignReq = new ImSignReq(id, 0);
        final RequestBody body = JsonUtils.toJson(imSignReq);
        RetrofitManager.getInstance().imSign(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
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


}
