/*
 * Reads the running package's version code from the package manager, and returns 0 if the lookup
 * throws for any reason.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;

/**
 * The installed app's version code.
 */
public class NXVersionUtil {
    public static int getAPKVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
