/*
 * Makes the status bar transparent and lets the activity's layout extend beneath it, with stable
 * insets.
 */
package com.dalvilia.nianyi.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/**
 * Lets the content draw under a transparent status bar.
 */
public class StatusBarUtil {
    public static void setImgTransparent(Activity activity) {
        // The translucent flag must be cleared, because while it is set the system draws its own
        // scrim instead of the chosen colour.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect while this flag is set.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
