package com.dalvilia.nianyi.ui.news.im.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalvilia.nianyi.MyApplication;

/** Whether one of the app's screens is showing (PushUtil posts notifications only when none is). */
public class Foreground implements Application.ActivityLifecycleCallbacks {
    private static Foreground instance;
    private int resumed;

    /** Starts watching on first use; screens resumed before that count from their next resume. */
    public static synchronized Foreground get() {
        if (instance == null) {
            instance = new Foreground();
            MyApplication.getInstance().registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public boolean isForeground() {
        return resumed > 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed = Math.max(0, resumed - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
