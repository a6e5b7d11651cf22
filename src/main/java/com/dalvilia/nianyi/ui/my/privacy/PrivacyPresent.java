/*
 * Loads and changes privacy settings over the network. Each method serializes a request to a JSON
 * body, calls the RetrofitManager endpoint, and passes the DialogSubscriber's error message or
 * result to the view. It keeps only the context and view given to the constructor.
 */
package com.dalvilia.nianyi.ui.my.privacy;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class PrivacyPresent implements PrivacyContract.Present {
    public PrivacyContract.View mView;
    public Context mContext;

    public PrivacyPresent(Context mContext, PrivacyContract.View view) {
        this.mContext = mContext;
        this.mView = view;
    }

    @Override
    public void privacy() {
        // The load sends a plain CommonRequest with no added fields.
        RequestBody jsonStr = JsonUtils.toJson(new CommonRequest());
        RetrofitManager.getInstance()
                .privacy(jsonStr)
                .subscribe(new DialogSubscriber<PrivacyBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.privacyError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(PrivacyBean data) {
                        mView.privacySuccess(data);
                    }
                });
    }

    @Override
    public void setPrivacy(int hideType, int setType) {
        // Both values go through unchanged. PrivacyActivity sends 0 to 2 as hideType and 0 or 1 as
        // setType.
        RequestBody jsonStr = JsonUtils.toJson(new SetPrivacyReq(hideType, setType));
        RetrofitManager.getInstance()
                .setPrivacy(jsonStr)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // Only the message is forwarded; the view reacts by showing it and
                        // reloading the settings.
                        mView.setPrivacyError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.setPrivacySuccess(data);
                    }
                });
    }
}
