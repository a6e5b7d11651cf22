/*
 * Turns a reactive-streams stream of BaseResponse envelopes into two callbacks, onRxSuccess and
 * onRxError, which subclasses implement. onSubscribe first checks the network. If the network is
 * down, it shows the failure dialog and goes through onError. Otherwise it requests one item and
 * registers the subscription with RxApiManager under the context. onNext dispatches on the
 * response code, and both onComplete and onError cancel the registered subscription. A non-null
 * context must be an Activity, because it is cast to one.
 */
package com.dalvilia.nianyi.retrofit.subscriber;

import android.app.Activity;
import android.content.Context;

import com.dalvilia.nianyi.dialog.DialogTipFailed;
import com.dalvilia.nianyi.retrofit.config.NetworkConfig;
import com.dalvilia.nianyi.retrofit.data.BaseResponse;
import com.dalvilia.nianyi.retrofit.manager.RxApiManager;
import com.dalvilia.nianyi.utils.NetUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 网络请求结果订阅者
 */
public abstract class BaseSubscriber<T> implements Subscriber<BaseResponse<T>> {
    protected Context mContext;
    protected Subscription mSubscription;
    /**
     * Stays true when onSubscribe skips its check for a null or finishing context; subclasses read
     * it after super.onSubscribe.
     */
    protected boolean networkIsAvailable = true;
    /*** 展示接口调用失败弹框 **/
    protected DialogTipFailed mFailedDialog;

    public BaseSubscriber(Context context) {
        this.mContext = context;
        initFailedDialog();
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            networkIsAvailable = NetUtils.isNetworkAvailable(mContext);
            if (!networkIsAvailable) {
                showFailedDialog("网络不可用");
                // mSubscription has not been assigned yet, so cancel receives whatever the field
                // holds. The message contains neither 500 nor 504, so onRxError gets it with code
                // 1.
                onError(new Throwable("网络不可用"));
            } else {
                mSubscription = s;
                // Only one response is asked for; the publisher may deliver no more unless more is
                // requested.
                mSubscription.request(1);
                // Registering under the context lets onComplete and onError cancel through the
                // same manager.
                RxApiManager.getInstance().add(mContext, mSubscription);
            }
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response == null) {
            Throwable throwable = new Throwable("服务器异常");
            onError(throwable);
        } else {
            int resultCode = response.getCode();// code为1100时，代表api返回成功
            switch (resultCode) {
                case NetworkConfig.SUCCESS:
                    onRxSuccess(response.getData());
                    break;
                case 202:
                    // onError runs before errorOfToken, so the subclass already receives onRxError
                    // with this message and code 1.
                    Throwable throwable2 = new Throwable("the token is Invalid");
                    onError(throwable2);
                    errorOfToken();//处理token失效情况
                    break;
                default:
                    Throwable throwable = new Throwable(response.getMessage());
                    // A code of 0 goes through onError, so the subclass sees code 1, and the
                    // message may be replaced if it contains 500 or 504. Any other code reaches
                    // onRxError unchanged; for example, code 3 with message "x" gives
                    // onRxError("x", 3).
                    if (response.getCode() == 0) {
                        onError(throwable);
                    } else {
                        onRxError(throwable.getMessage(), response.getCode());
                    }
                    break;
            }
        }
    }

    @Override
    public void onComplete() {
        RxApiManager.getInstance().cancel(mContext, mSubscription);
    }

    @Override
    public void onError(Throwable e) {
        RxApiManager.getInstance().cancel(mContext, mSubscription);
        String message = e.getMessage();
        // Matching is by substring, so any message containing "500", such as "HTTP 500", is
        // reported as a server exception. Every branch passes code 1.
        if (message != null && message.contains("500")) {
            onRxError("服务器异常", 1);
        } else if (message != null && message.contains("504")) {
            onRxError("网络不可用", 1);
        } else {
            onRxError(message, 1);
        }
    }

    /**
     * 请求成功回调
     *
     * @param t 源数据
     */
    public abstract void onRxSuccess(T t);

    /**
     * 错误回调
     *
     * @param code 错误编号
     * @param msg  错误信息
     */
    public abstract void onRxError(String msg, int code);

    /**
     * token失效时的处理，当前为空实现
     */
    private void errorOfToken() {
    }

    private void initFailedDialog() {
        // The dialog is created only for a live Activity; otherwise it stays null and
        // showFailedDialog does nothing.
        if (mContext != null && !((Activity) mContext).isFinishing() && mFailedDialog == null) {
            mFailedDialog = new DialogTipFailed(mContext);
        }
    }

    protected void showFailedDialog(String errMsg) {
        if (mFailedDialog != null) {
            mFailedDialog.setRemark(errMsg);
            mFailedDialog.show();
        }
    }
}
