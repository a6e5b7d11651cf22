/*
 * Receives HMS push callbacks. When a push token arrives, it registers that token with the Tencent
 * IM SDK as the offline push token. Only after that succeeds does it read back the offline push
 * settings, solely to log whether offline push is enabled. Notification events open the app's
 * MainActivity, while message and state callbacks only log and then defer to the base receiver.
 */
package com.dalvilia.nianyi.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.TIMValueCallBack;

public class HuaweiPushRevicer extends PushReceiver {
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        super.onToken(context, token, extras);
        Log.e("HuaweiPushRevicer", "onToken  token=" + token);
        String belongId = extras.getString("belongId");
        Log.e("HuaweiPushRevicer", "onToken  bussid=" + belongId);
        // A null or empty token is skipped, so nothing is registered with the IM SDK.
        if (!TextUtils.isEmpty(token)) {
            // Pairs the token with a fixed numeric id; the Vivo receiver uses a different one.
            TIMOfflinePushToken param = new TIMOfflinePushToken(5172, token);
            TIMManager.getInstance().setOfflinePushToken(param, new TIMCallBack() {

                @Override
                public void onError(int i, String s) {
                    Log.e("HuaweiPushRevicer", "setOfflinePushToken  onError  errorcode=" + i + "  str=" + s);
                }

                @Override
                public void onSuccess() {
                    Log.e("HuaweiPushRevicer", "setOfflinePushToken  onSuccess");
                    // The settings query is nested in onSuccess so it only runs after the token is
                    // accepted.
                    TIMManager.getInstance().getOfflinePushSettings(new TIMValueCallBack<TIMOfflinePushSettings>() {
                        @Override
                        public void onError(int code, String msg) {
                            Log.e("HuaweiPushRevicer", "get offline push setting error " + msg);
                        }

                        @Override
                        public void onSuccess(TIMOfflinePushSettings timOfflinePushSettings) {
                            Log.e("HuaweiPushRevicer", "onSuccess  isEnabled=" + timOfflinePushSettings.isEnabled());
                        }
                    });
                }
            });
        }
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        // The payload bytes are decoded with the platform default charset for logging only.
        Log.e("HuaweiPushRevicer", "onPushMsg  msgBytes=" + new String(msg));
        return super.onPushMsg(context, msg, bundle);

    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        super.onEvent(context, event, extras);
        Intent intent = new Intent();
        // Targets the activity by package and class name strings, so a rename of MainActivity
        // won't be caught at compile time.
        intent.setClassName("com.dalvilia.nianyi", "com.dalvilia.nianyi.ui.index.activity.MainActivity");
        // NEW_TASK is required because the context here belongs to a receiver, not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onPushMsg(Context context, byte[] msg, String token) {
        Log.e("HuaweiPushRevicer", "onPushMsg msg=" + new String(msg));
        super.onPushMsg(context, msg, token);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        Log.e("HuaweiPushRevicer", "onPushState ");
        super.onPushState(context, pushState);
    }
}
