// Stand-in for the Meizu push SDK's logger (not served): writes to android.util.Log.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public final class DebugLogger {
    public static void i(String tag, String msg) { Log.i(tag, msg); }
}
