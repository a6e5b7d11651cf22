/*
 * Fetches one page of reward account records and reports the outcome to the view. rewardAccount
 * serializes a request holding the page number into a JSON body and sends it through the shared
 * RetrofitManager. A DialogSubscriber forwards an error message to rewardAccountError and the
 * parsed list to rewardAccountSuccess.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class RewardPresent implements RewardContract.Present {

    public Context mContext;
    public RewardContract.View mView;

    public RewardPresent(Context context,RewardContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void rewardAccount(int page) {
        // The page number is passed through unchanged, so paging depends on the caller.
        RequestBody rb = JsonUtils.toJson(new AccountReq(page));
        RetrofitManager.getInstance().rewardAccount(rb).subscribe(new DialogSubscriber<List<RewardBean>>(mContext) {
            @Override
            public void onRxError(String msg,int code) {
                mView.rewardAccountError(msg);
            }

            @Override
            public void onRxSuccess(List<RewardBean> list) {
                mView.rewardAccountSuccess(list);
            }
        });
    }
}
