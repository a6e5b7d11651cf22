package com.dalvilia.nianyi.ui.news.im.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalvilia.nianyi.MyApplication;

/** Whether one of the app's screens is showing (PushUtil posts notifications only when none is). */
public class Foreground implements Application.ActivityLifecycleCallbacks {
    private static Foreground instance;
    private MyApplication app;
    private final java.util.Set<Activity> resumed = new java.util.HashSet<>();

    /** Starts watching the running application on first use; screens resumed before that count from their next resume. */
    public static synchronized Foreground get() {
        if (instance == null || instance.app != MyApplication.getInstance()) {
            instance = new Foreground();
            instance.app = MyApplication.getInstance();
            instance.app.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /** One of the app's screens is resumed and not closing. */
    public boolean isForeground() {
        for (Activity a : resumed) if (!a.isFinishing()) return true;
        return false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed.remove(activity);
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
        resumed.remove(activity);
    }
}
