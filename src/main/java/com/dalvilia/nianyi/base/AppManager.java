/*
 * Holds one app-wide stack of live activities; BaseActivity adds each screen on creation and
 * removes it on destruction, and finishAllActivity finishes every one still listed.
 */
package com.dalvilia.nianyi.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities, so that all of them can be finished at once.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy so removals from the stack while finishing cannot disturb the
        // iteration.
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            activity.finish();
        }
        activityStack.clear();
    }
}
