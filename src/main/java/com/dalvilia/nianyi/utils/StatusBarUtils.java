/*
 * Reads the status bar height from the platform's status_bar_height dimension, and falls back to
 * 24 dp when that resource is not found.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;

/**
 * Height of the system status bar.
 */
public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : PixelUtil.dip2px(context, 24);
    }
}
