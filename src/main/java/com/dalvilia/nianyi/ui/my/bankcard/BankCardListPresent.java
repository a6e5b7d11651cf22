/*
 * Turns the view's card-list and delete requests into JSON bodies and sends them through
 * RetrofitManager. Each outcome goes back to the view's matching error or success callback.
 */
package com.dalvilia.nianyi.ui.my.bankcard;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.nxnotify.NxNotifyReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class BankCardListPresent implements BankCardListContract.Present {

    public Context mContext;
    public BankCardListContract.View mView;

    /**
     * mContext is handed to each DialogSubscriber; mView receives every result.
     */
    public BankCardListPresent(Context mContext, BankCardListContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getCardList(String userId) {
        // The list request is built from NxNotifyReq with only the user id.
        RequestBody jsonStr = JsonUtils.toJson(new NxNotifyReq(userId));
        RetrofitManager.getInstance()
                .getCardList(jsonStr)
                .subscribe(new DialogSubscriber<List<BankCardBean>>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.getCardListError(message);
                    }

                    @Override
                    public void onRxSuccess(List<BankCardBean> data) {
                        mView.getCardListSuccess(data);
                    }
                });
    }

    @Override
    public void deleteCard(String userId, String bankId) {
        // Serialized from DeleteCardReq, so the body holds userId and bankId.
        RequestBody jsonStr = JsonUtils.toJson(new DeleteCardReq(userId, bankId));
        RetrofitManager.getInstance().deleteCard(jsonStr).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.deleteCardError(message);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.deleteCardSuccess(data);
            }
        });
    }
}
