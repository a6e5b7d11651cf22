// Stand-in for Huawei HMS (not served): no HMS core on this device, so nothing connects and no token is delivered; connect and getToken
// answer NO_HMS to their handlers on the main looper.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {
    /** Result code: HMS is not available on this device. */
    public static final int NO_HMS = -1000;

    public static void connect(Activity activity, ConnectHandler h) {
        if (h != null) new Handler(Looper.getMainLooper()).post(() -> h.onConnect(NO_HMS));
    }

    public static final class Push {
        public static void getToken(GetTokenHandler h) {
            if (h != null) new Handler(Looper.getMainLooper()).post(() -> h.onResult(NO_HMS));
        }
    }
}
