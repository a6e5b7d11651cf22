// Stand-in for com.gyf.barlibrary ImmersionBar 2.x (not served): applies the chained status bar settings to the window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * As in ImmersionBar: the status bar is transparent and the content is laid out under it, unless
 * fitsSystemWindows(true, color) pads the content below a coloured bar; titleBar(id) pads that view instead.
 */
public class ImmersionBar {
    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();
    private final Activity activity;
    private final Fragment fragment;
    private Integer statusColor;
    private boolean darkFont, keyboard, transparentNav, fits;
    private int titleBarId;

    private ImmersionBar(Activity activity, Fragment fragment) { this.activity = activity; this.fragment = fragment; }

    public static ImmersionBar with(Activity activity) { return new ImmersionBar(activity, null); }

    public static ImmersionBar with(Fragment fragment) { return new ImmersionBar(fragment.getActivity(), fragment); }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) { darkFont = isDarkFont; return this; }

    /** The alpha only darkens the bar where dark icons are unsupported (below API 23). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        if (isDarkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) statusColor = Color.argb((int) (statusAlpha * 255), 0, 0, 0);
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) { statusColor = ContextCompat.getColor(activity, colorRes); return this; }

    public ImmersionBar keyboardEnable(boolean enable) { keyboard = enable; return this; }

    public ImmersionBar transparentBar() { statusColor = Color.TRANSPARENT; transparentNav = true; return this; }

    public ImmersionBar transparentStatusBar() { statusColor = Color.TRANSPARENT; return this; }

    public ImmersionBar titleBar(int viewId) { titleBarId = viewId; return this; }

    public ImmersionBar fitsSystemWindows(boolean fitsSystemWindows) { fits = fitsSystemWindows; return this; }

    public ImmersionBar fitsSystemWindows(boolean fitsSystemWindows, int statusBarColorRes) {
        fits = fitsSystemWindows;
        return statusBarColor(statusBarColorRes);
    }

    public void init() {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
            window = ((DialogFragment) fragment).getDialog().getWindow();
        }
        if (window == null) return;
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor != null ? statusColor : Color.TRANSPARENT);
            if (transparentNav) window.setNavigationBarColor(Color.TRANSPARENT);
        }
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(flags);
        if (keyboard) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        int h = getStatusBarHeight(activity);
        View content = decor.findViewById(android.R.id.content);
        if (fits && content != null) content.setPadding(0, h, 0, 0);
        if (titleBarId != 0) {
            View v = fragment != null && fragment.getView() != null ? fragment.getView().findViewById(titleBarId) : null;
            if (v == null) v = decor.findViewById(titleBarId);
            if (v != null && !PADDED.containsKey(v)) {
                PADDED.put(v, Boolean.TRUE);
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                if (lp != null && lp.height > 0) lp.height += h;
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + h, v.getPaddingRight(), v.getPaddingBottom());
            }
        }
    }

    /**
     * Does nothing here, while the library's destroy releases the per-window state that it keeps
     * for each bar.
     */
    public void destroy() {}
}
