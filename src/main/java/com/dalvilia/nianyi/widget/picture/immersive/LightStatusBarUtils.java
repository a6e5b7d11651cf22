/*
 * Sets or clears the light status bar flag on the window's decor view and keeps the other system
 * UI flags; true gives dark icons for a light bar.
 */
package com.dalvilia.nianyi.widget.picture.immersive;

import android.app.Activity;
import android.view.View;

/**
 * Dark (light = true) or light status bar icons.
 */
public class LightStatusBarUtils {
    public static void setLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
