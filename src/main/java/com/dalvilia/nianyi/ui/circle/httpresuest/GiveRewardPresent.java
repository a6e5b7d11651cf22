/*
 * Sends a reward for a dynamic and loads a user's wallet data, each by building a request object,
 * serializing it with JsonUtils.toJson, posting it through RetrofitManager and passing the result
 * or error message to the view. The two calls are independent; nothing here requires the wallet to
 * be loaded before a reward is sent.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.wallet.MyWalletBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class GiveRewardPresent implements GiveRewardContract.Present {
    public Context mContext;
    public GiveRewardContract.View mView;

    public GiveRewardPresent(Context context, GiveRewardContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void giveReward(long dynamicId, long sourceUserId, long targetUserId, long number, String pwd) {
        // All five arguments, including the password string, go into GiveRewardReq unchanged; this
        // method does not check the amount or the password.
        final RequestBody body = JsonUtils.toJson(new GiveRewardReq(dynamicId, sourceUserId, targetUserId, number, pwd));
        // Both subscribers here use the context-only DialogSubscriber constructor, unlike the
        // false-flag form used by the circle presenters.
        RetrofitManager.getInstance().giveReward(body).subscribe(new DialogSubscriber<BaseEneity>(mContext) {
            @Override
            public void onRxError(String msg, int type) {
                mView.giveRewardError(msg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.giveRewardSuccess(data);
            }
        });
    }

    @Override
    public void getWalletData(long userId) {
        final RequestBody body = JsonUtils.toJson(new WalletDataReq(userId));
        RetrofitManager.getInstance().walletData(body).subscribe(new DialogSubscriber<MyWalletBean>(mContext) {
            @Override
            public void onRxError(String msg, int type) {
                mView.getWalletDataError(msg);
            }

            @Override
            public void onRxSuccess(MyWalletBean data) {
                mView.getWalletDataSuccess(data);
            }
        });
    }
}
