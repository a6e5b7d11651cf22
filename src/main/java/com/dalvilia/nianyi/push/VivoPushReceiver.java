/*
 * Handles Vivo push client callbacks. When a registration id is received, it is handed to the
 * Tencent IM SDK as the offline push token, and success or failure is logged. Notification clicks
 * are only logged.
 */
package com.dalvilia.nianyi.push;

import android.content.Context;
import android.util.Log;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushReceiver extends OpenClientPushMessageReceiver {
    private static final String TAG = "VivoPushReceiver";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        // Uses DebugLogger here, while the token registration results go to android Log.
        DebugLogger.i(TAG, "onNotificationMessageClicked  ");


    }

    @Override
    public void onReceiveRegId(Context context, String str) {
        DebugLogger.i(TAG, "onReceiveRegId   str== " + str);
        // The registration id is registered as received, paired with its own fixed numeric id,
        // which differs from the Huawei receiver's.
        TIMOfflinePushToken param = new TIMOfflinePushToken(5177, str);
        TIMManager.getInstance().setOfflinePushToken(param, new TIMCallBack() {//设置推送 token
            @Override
            public void onError(int code, String desc) {
                Log.e("VivoPushReceiver", "setOfflinePushToken  onError  errorcode=" + code + "  str=" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("VivoPushReceiver", "setOfflinePushToken  onSuccess");

            }


        });
    }


}
