/*
 * Reads the application's display metrics on every call to give the screen size in pixels and
 * dp-to-pixel conversion, and fetches this app's package info.
 */
package com.dalvilia.nianyi.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.dalvilia.nianyi.MyApplication;

/**
 * Sizes of the display and dp conversions against the application's resources.
 */
public class CommonUtil {
    private static DisplayMetrics dm() {
        return MyApplication.getInstance().getResources().getDisplayMetrics();
    }

    /** dp to pixels, rounded. */
    public static int getPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, giving 28 px.
        return (int) (dp * dm().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return getPx(dp);
    }

    public static int getDisWidth() {
        return dm().widthPixels;
    }

    public static int getDisHight() {
        return dm().heightPixels;
    }

    public static PackageInfo getPackageInfo() {
        MyApplication app = MyApplication.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, a blank PackageInfo whose versionName is empty is returned in
            // place of null.
            PackageInfo info = new PackageInfo();
            info.versionName = "";
            return info;
        }
    }
}
