/*
 * Presenter for the wallet screens: each method turns a call from the view into one network
 * request and hands the outcome back to that view. The user id or an empty CommonRequest is
 * wrapped in a request object, serialized by JsonUtils into a RequestBody, and sent through the
 * matching RetrofitManager endpoint. A DialogSubscriber built on mContext receives the reply.
 * Failures reach the view's matching Error method with the message only, since the numeric code is
 * not passed on. Results reach the matching Success method. The context and view given to the
 * constructor are the only state, and every callback goes to that view.
 */
package com.dalvilia.nianyi.ui.my.wallet;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.bankcard.BankCardBean;
import com.dalvilia.nianyi.ui.my.nxnotify.NxNotifyReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class MyWalletPresent implements MyWalletContract.Present{
    public Context mContext;
    public MyWalletContract.View mView;
    public MyWalletPresent(Context context,MyWalletContract.View view){
        this.mContext = context;
        this.mView = view;
    }
    @Override
    public void walletData(String userId) {
        // The user id travels inside an NxNotifyReq; getCardList builds its body the same way.
        NxNotifyReq req = new NxNotifyReq(userId);
        RequestBody body = JsonUtils.toJson(req);
        // The subscriber is tied to mContext, so the context must still be usable when the reply
        // arrives.
        RetrofitManager.getInstance().walletData(body).subscribe(new DialogSubscriber<MyWalletBean>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.walletDataError(errMsg);
            }

            @Override
            public void onRxSuccess(MyWalletBean data) {
                mView.walletDataSuccess(data);
            }
        });
    }

    /**
     * 获取银行卡列表
     * @param userId
     */
    @Override
    public void getCardList(String userId) {
        NxNotifyReq req = new NxNotifyReq(userId);
        RequestBody body = JsonUtils.toJson(req);
        RetrofitManager.getInstance().getCardList(body).subscribe(new DialogSubscriber<List<BankCardBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.getCardListError(errMsg);
            }

            @Override
            public void onRxSuccess(List<BankCardBean> data) {
                mView.getCardListSuccess(data);
            }
        });
    }

    @Override
    public void minePurse() {
        // minePurse takes no argument; its body is a bare CommonRequest, so it carries only what
        // CommonRequest itself holds.
        CommonRequest req = new CommonRequest();
        RequestBody body = JsonUtils.toJson(req);
        RetrofitManager.getInstance().minePurse(body).subscribe(new DialogSubscriber<NyWalletBean>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.minePurseError(errMsg);
            }

            @Override
            public void onRxSuccess(NyWalletBean data) {
                mView.minePurseSuccess(data);
            }
        });
    }
}
