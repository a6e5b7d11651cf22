/*
 * Helpers for screens that may sit over a software navigation bar: one reports whether the device
 * shows such a bar, the other keeps the content's first child as tall as the window's visible
 * frame.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Keeps the content above a software navigation bar.
 */
public class AndroidWorkaroundUtil {
    public static boolean checkDeviceHasNavigationBar(Context context) {
        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        // The platform flag decides when that resource exists; otherwise a device with no
        // permanent menu key is taken to have a bar.
        return id > 0 ? context.getResources().getBoolean(id) : !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /** Sizes the content's first child to the visible area whenever the layout changes. */
    public static void assistActivity(View content) {
        if (!(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() == 0) return;
        final View child = ((ViewGroup) content).getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            child.getWindowVisibleDisplayFrame(r);
            int h = r.bottom;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // The height is the bottom edge of the visible frame, and only a real change calls
            // requestLayout, so the listener does not keep re-laying out its own result.
            if (h > 0 && lp != null && lp.height != h) {
                lp.height = h;
                child.requestLayout();
            }
        });
    }
}
