/*
 * Presenter for one memorial's detail screen. Each method wraps its arguments in a request object,
 * turns it into a JSON body with JsonUtils, sends it through the shared RetrofitManager instance,
 * and passes the result to the view's matching success or error method. Every request subscribes
 * with a DialogSubscriber built from the stored context. The methods keep no state of their own
 * beyond the context and view given at construction, and none of them depends on another having
 * run first.
 */
package com.dalvilia.nianyi.ui.memorial.singlememorialdetail;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.detaildialog.OfferMemorialReq;
import com.dalvilia.nianyi.ui.my.recharge.CheckPayPwdReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class SingleMemorialDetailPresent implements SingleMemorialDetailContract.Present {

    /**
     * Passed to every DialogSubscriber this presenter creates.
     */
    public Context mContext;
    /**
     * Receives the results; each request routes to its own success and error pair.
     */
    public SingleMemorialDetailContract.View mView;

    public SingleMemorialDetailPresent(Context mContext, SingleMemorialDetailContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }


    @Override
    public void memorialDetail(String memorialId) {
        RequestBody requestBody = JsonUtils.toJson(new MemorialDetailReq(memorialId));
        RetrofitManager.getInstance().memorialDetail(requestBody)
                .subscribe(new DialogSubscriber<MemorialDetailBean>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        // The error code is dropped here and in the other handlers, so the view
                        // gets only the message text.
                        mView.memorialDetailError(msg);
                    }

                    @Override
                    public void onRxSuccess(MemorialDetailBean t) {
                        mView.memorialDetailSuccess(t);
                    }
                });
    }

    @Override
    public void checkGroupRoom(String memorialId) {
        // Reuses MemorialDetailReq, so this sends the same body shape as memorialDetail, holding
        // just the memorial id.
        RequestBody requestBody = JsonUtils.toJson(new MemorialDetailReq(memorialId));
        RetrofitManager.getInstance().checkGroupRoom(requestBody)
                .subscribe(new DialogSubscriber<CheckRoomBean>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.checkGroupRoomError(msg);
                    }

                    @Override
                    public void onRxSuccess(CheckRoomBean t) {
                        mView.checkGroupRoomSuccess(t);
                    }
                });
    }

    @Override
    public void offerMemorial(String memorialId, String userId, String password, String commodityId, String dayId, int number, int type) {
        // All seven arguments, the password included, go into one body in the order
        // OfferMemorialReq's constructor takes them.
        RequestBody requestBody = JsonUtils.toJson(new OfferMemorialReq(memorialId, userId, password, commodityId, dayId, number, type));
        RetrofitManager.getInstance().offerMemorial(requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.offerMemorialError(msg);
                    }

                    @Override
                    public void onRxSuccess(String t) {
                        // The response is a plain String, handed to the view without parsing.
                        mView.offerMemorialSuccess(t);
                    }
                });
    }

    @Override
    public void checkPayPwd(String password) {
        // Only the password is sent, wrapped in CheckPayPwdReq.
        RequestBody requestBody = JsonUtils.toJson(new CheckPayPwdReq(password));
        RetrofitManager.getInstance().checkPayPwd(requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.checkPayPwdError(msg);
                    }

                    @Override
                    public void onRxSuccess(String t) {
                        mView.checkPayPwdSuccess(t);
                    }
                });
    }
}
