/*
 * Each request object is serialised with JsonUtils, sent through RetrofitManager, and observed by
 * a DialogSubscriber built on mContext whose error and success callbacks are forwarded unchanged
 * to mView. thirdLogin reports through reisgtError and reisgtSuccess, getImSign through signError
 * and signSuccess.
 */
package com.dalvilia.nianyi.ui.resightlogin.guide;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.ui.resightlogin.request.ImSignReq;
import com.dalvilia.nianyi.ui.resightlogin.request.ThirdLoginReq;
import com.dalvilia.nianyi.utils.JsonUtils;

/**
 * Sends the guide's requests: thirdLogin (ucenter/login/1004) and imSign (info/infor/1001).
 */
public class GuidePresent implements GuideContract.Present {
    public Context mContext;
    public GuideContract.View mView;

    /**
     * Both references are kept for the presenter's life; mContext also hosts each request's
     * DialogSubscriber.
     */
    public GuidePresent(Context context, GuideContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void thirdLogin(String accessToken, String openId, int loginType) {
        RetrofitManager.getInstance().thirdLogin(JsonUtils.toJson(new ThirdLoginReq(accessToken, openId, loginType)))
                .subscribe(new DialogSubscriber<ResightEntity>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The code travels with the message here, unlike getImSign, where only the
                        // message reaches the view.
                        mView.reisgtError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(ResightEntity data) {
                        mView.reisgtSuccess(data);
                    }
                });
    }

    @Override
    public void getImSign(String userId) {
        // The sign arrives as a plain String and is handed to signSuccess as it is.
        RetrofitManager.getInstance().imSign(JsonUtils.toJson(new ImSignReq(userId, 0)))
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
