// Stand-in for the Meizu push SDK (not served): no push service here, so there is never a push id and
// register() does nothing.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public final class PushManager {
    public static String getPushId(Context context) { return null; }

    public static void register(Context context, String appId, String appKey) {}
}
