/*
 * Logs messages at error, debug or info level under one fixed tag, with a null message written as
 * the text "null".
 */
package com.dalvilia.nianyi.utils;

import android.util.Log;

/**
 * Log lines under one tag.
 */
public class LogUtil {
    private static final String TAG = "nianyi";

    public static void e(String msg) { Log.e(TAG, String.valueOf(msg)); }

    public static void d(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void i(String msg) { Log.i(TAG, String.valueOf(msg)); }
}
