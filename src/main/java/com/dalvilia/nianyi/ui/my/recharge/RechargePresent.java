/*
 * Presenter for the recharge screen. Each of its three calls serializes a request object to a JSON
 * body with JsonUtils and sends it through the shared RetrofitManager instance. It then hands the
 * DialogSubscriber outcome, onRxError or onRxSuccess, straight to the matching method on mView
 * with no further processing. The context is used only to construct each subscriber.
 */
package com.dalvilia.nianyi.ui.my.recharge;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class RechargePresent implements RechargeContract.Present {
    public Context mContext;
    public RechargeContract.View mView;

    public RechargePresent(Context mContext, RechargeContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getRechargeType() {
        // No recharge-specific parameters are added here, so the body is just a plain
        // CommonRequest.
        RequestBody json = JsonUtils.toJson(new CommonRequest());
        RetrofitManager.getInstance().getRechargeType(json).subscribe(new DialogSubscriber<GetRechargeBean>(mContext) {
            @Override
            public void onRxError(String msg, int errorId) {
                // Unlike the other two error paths in this class, this one forwards errorId to the
                // view as well as the message.
                mView.getRechargeTypeError(msg, errorId);
            }

            @Override
            public void onRxSuccess(GetRechargeBean getRechargeBean) {
                mView.getRechargeTypeSuccess(getRechargeBean);
            }
        });
    }

    @Override
    public void recharge(double number, double price, long token_id, int pay_type, String safe_password) {
        // Arguments map positionally onto RechargeReq, so token_id is sent in its discount field
        // and safe_password in its pwd field.
        RequestBody json = JsonUtils.toJson(new RechargeReq(number, price, token_id, pay_type, safe_password));
        RetrofitManager.getInstance().recharge(json).subscribe(new DialogSubscriber<PayResultBean>(mContext) {
            @Override
            public void onRxError(String msg, int errorId) {
                mView.rechargeError(msg);
            }

            @Override
            public void onRxSuccess(PayResultBean payResultBean) {
                mView.rechargeSuccess(payResultBean);
            }
        });
    }

    @Override
    public void checkPayPwd(String safe_password) {
        RequestBody json = JsonUtils.toJson(new CheckPayPwdReq(safe_password));
        // The success payload is typed as a plain String and reaches the view unparsed.
        RetrofitManager.getInstance().checkPayPwd(json).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String msg, int errorId) {
                mView.checkPayPwdError(msg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.checkPayPwdSuccess(data);
            }
        });
    }
}
