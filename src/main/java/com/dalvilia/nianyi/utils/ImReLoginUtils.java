/*
 * Reports whether the Tencent IM SDK has a logged-in user. If not, it logs in again with the user
 * id and IM signature stored through CacheUtils and reports the outcome to an optional listener.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * Checks the IM login and logs in again with the cached user id and IM signature.
 */
public class ImReLoginUtils {
    private final Context context;

    public ImReLoginUtils(Context context) {
        this.context = context;
    }

    public boolean checkOnline() {
        return !TextUtils.isEmpty(TIMManager.getInstance().getLoginUser());
    }

    public void reLogin(final ReLoginListener listener) {
        String user = CacheUtils.getString("user_id", ""), sign = CacheUtils.getString("user_im_sign", "");
        // If either cached value is empty, no login is attempted and the listener hears failure
        // straight away, on the calling thread.
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(sign)) {
            if (listener != null) listener.onFailed();
            return;
        }
        TIMManager.getInstance().login(user, sign, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // The SDK error code and description are dropped, so the listener only learns that
                // the login failed.
                if (listener != null) listener.onFailed();
            }

            @Override
            public void onSuccess() {
                if (listener != null) listener.onSuccess();
            }
        });
    }

    public interface ReLoginListener {
        void onSuccess();

        void onFailed();
    }
}
