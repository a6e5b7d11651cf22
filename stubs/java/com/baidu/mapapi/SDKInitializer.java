// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; there is no map engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {}
}
