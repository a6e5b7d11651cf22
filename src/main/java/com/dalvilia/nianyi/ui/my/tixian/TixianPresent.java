/*
 * Carries out the five withdrawal-screen requests. Each method turns a request object into a JSON
 * body through JsonUtils and sends it through the shared RetrofitManager instance. It subscribes a
 * DialogSubscriber built with mContext, whose onRxSuccess or onRxError passes the outcome
 * unchanged to the matching View callback. The numeric error code is dropped, so only the message
 * reaches the view. The methods are independent, and nothing here enforces an order between them,
 * such as checking the password before withdrawing.
 */
package com.dalvilia.nianyi.ui.my.tixian;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.bankcard.BankCardBean;
import com.dalvilia.nianyi.ui.my.nxnotify.NxNotifyReq;
import com.dalvilia.nianyi.ui.my.recharge.CheckPayPwdReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 提现
 */
public class TixianPresent implements TixianContract.Present {
    /**
     * Both are set once by the constructor and used by every request; mContext is handed to each
     * DialogSubscriber.
     */
    public TixianContract.View mView;
    public Context mContext;

    public TixianPresent(Context mContext, TixianContract.View view) {
        this.mContext = mContext;
        this.mView = view;
    }

    @Override
    public void getCardList(String userId) {
        // Wraps the user id in an NxNotifyReq body for the card-list call.
        RequestBody body = JsonUtils.toJson(new NxNotifyReq(userId));
        RetrofitManager.getInstance().getCardList(body).subscribe(new DialogSubscriber<List<BankCardBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                // The code argument is ignored; the view sees only errMsg.
                mView.getCardListError(errMsg);
            }

            @Override
            public void onRxSuccess(List<BankCardBean> data) {
                mView.getCardListSuccess(data);
            }
        });
    }

    @Override
    public void tixianTask() {
        // Sends a plain CommonRequest, so the body holds only what the base request carries.
        RequestBody body = JsonUtils.toJson(new CommonRequest());
        RetrofitManager.getInstance().tixianTask(body).subscribe(new DialogSubscriber<TixianTaskBean>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.tixianTaskError(errMsg);
            }

            @Override
            public void onRxSuccess(TixianTaskBean data) {
                mView.tixianTaskSuccess(data);
            }
        });
    }

    @Override
    public void tixian(int putType, double price, String pwd, String putNumber) {
        // Amount, type, payment password and account number travel together in one TixianReq body.
        RequestBody body = JsonUtils.toJson(new TixianReq(putType, price, pwd, putNumber));
        RetrofitManager.getInstance().tixian(body).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.tixianError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.tixianSuccess(data);
            }
        });
    }

    @Override
    public void getShouQuanUrl() {
        RequestBody body = JsonUtils.toJson(new CommonRequest());
        // The authorization-link request uses the same plain CommonRequest body as tixianTask.
        RetrofitManager.getInstance().getShouQuanUrl(body).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.getShouQuanUrlError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.getShouQuanUrlSuccess(data);
            }
        });
    }

    @Override
    public void checkPayPwd(String pwd) {
        // Sends only the password, in a CheckPayPwdReq body; the reply string is passed to the
        // view as is.
        RequestBody body = JsonUtils.toJson(new CheckPayPwdReq(pwd));
        RetrofitManager.getInstance().checkPayPwd(body).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.checkPayPwdError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.checkPayPwdSuccess(data);
            }
        });
    }
}
