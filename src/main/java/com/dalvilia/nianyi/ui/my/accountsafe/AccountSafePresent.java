/*
 * Turns each presenter call into a JSON request body, sends it through the shared RetrofitManager
 * instance and hands the outcome to the view. Each request subscribes with a DialogSubscriber
 * built from the stored Context. Each error or success callback maps to one view method. The
 * numeric error code is dropped, so the view only ever sees the message text.
 */
package com.dalvilia.nianyi.ui.my.accountsafe;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.bindthird.BindThirdReq;
import com.dalvilia.nianyi.ui.my.bindthird.UnBindThirdReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class AccountSafePresent implements AccountSafeContract.Present {

    public Context mContext;
    public AccountSafeContract.View mView;

    /**
     * Both references are used inside the async callbacks, so a null view would fail only when a
     * response arrives.
     */
    public AccountSafePresent(Context mContext, AccountSafeContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void accountSafe() {
        // The load request carries no arguments of its own beyond what CommonRequest builds.
        RequestBody json = JsonUtils.toJson(new CommonRequest());
        RetrofitManager.getInstance()
                .accountSafe(json)
                .subscribe(new DialogSubscriber<AccountSafeBean>(mContext) {
                    @Override
                    public void onRxError(String msg, int errCode) {
                        mView.accountSafeError(msg);
                    }

                    @Override
                    public void onRxSuccess(AccountSafeBean data) {
                        mView.accountSafeSuccess(data);
                    }
                });

    }

    @Override
    public void bindThird(String uuid, String openId, int type) {
        // The three arguments are packed into BindThirdReq unchanged, so validating them is up to
        // the caller.
        RequestBody json = JsonUtils.toJson(new BindThirdReq(uuid, openId, type));
        RetrofitManager.getInstance()
                .bindThird(json)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String msg, int errCode) {
                        mView.bindThirdError(msg);
                    }

                    // The server's bind result reaches the view as a raw String, not parsed here.
                    @Override
                    public void onRxSuccess(String data) {
                        mView.bindThirdSuccess(data);
                    }
                });
    }

    @Override
    public void unBindThird(String uuid, int type) {
        // Unbinding sends only uuid and type; unlike binding, no openId is included.
        RequestBody json = JsonUtils.toJson(new UnBindThirdReq(uuid, type));
        RetrofitManager.getInstance()
                .unBindThird(json)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String msg, int errCode) {
                        mView.unbindThirdError(msg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.unbindThirdSuccess(data);
                    }
                });
    }
}
