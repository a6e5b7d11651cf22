// Stand-in for the OPPO push SDK (com.coloros.mcssdk, not served): no push service here; register() does nothing and never
// calls back with a registration id.
package com.coloros.mcssdk;

import android.content.Context;

import com.coloros.mcssdk.callback.PushCallback;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() { return INSTANCE; }

    public void register(Context context, String appKey, String appSecret, PushCallback callback) {}
}
