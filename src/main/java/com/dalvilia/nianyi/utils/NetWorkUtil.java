package com.dalvilia.nianyi.utils;

import android.content.Context;

/**
 * Whether the device has a connected network.
 */
public class NetWorkUtil {
    public static boolean isNetworkConnected(Context context) {
        return NetUtils.isNetworkConnected(context);
    }
}
