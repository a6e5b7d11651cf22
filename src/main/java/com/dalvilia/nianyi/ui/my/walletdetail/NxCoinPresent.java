/*
 * Presenter for the coin account list. nxCoinAccount wraps the page number in an AccountReq and
 * serializes it to JSON. It then sends it through RetrofitManager and forwards the reply to the
 * stored view: the message only on failure, the list of records on success. The numeric error code
 * is not passed on.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class NxCoinPresent implements NxCoinContract.Present {
    public Context mContext;
    public NxCoinContract.View mView;

    public NxCoinPresent(Context context, NxCoinContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void nxCoinAccount(int page) {
        // The page number is sent unchanged; NxCoinFragment decides whether the reply replaces or
        // extends the list.
        AccountReq req = new AccountReq(page);
        RequestBody body = JsonUtils.toJson(req);
        RetrofitManager.getInstance().nxCoinAccount(body).subscribe(new DialogSubscriber<List<NxCoinBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.nxCoinAccountError(errMsg);
            }

            @Override
            public void onRxSuccess(List<NxCoinBean> data) {
                mView.nxCoinAccountSuccess(data);
            }
        });
    }
}
