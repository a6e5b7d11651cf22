// Stand-in for the Xiaomi MiPush SDK (not served): no push service here, so registration does nothing and no
// regId is ever delivered.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {}
}
