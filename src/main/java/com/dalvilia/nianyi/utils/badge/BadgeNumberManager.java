package com.dalvilia.nianyi.utils.badge;

import android.content.Context;

/**
 * The unread count shown on the launcher icon; kept here, since a stock launcher shows no number.
 */
public class BadgeNumberManager {
    private static int number;
    private final Context context;

    private BadgeNumberManager(Context context) {
        this.context = context;
    }

    public static BadgeNumberManager from(Context context) {
        return new BadgeNumberManager(context);
    }

    public void setBadgeNumber(int n) {
        number = Math.max(0, n);
    }

    public static int getBadgeNumber() {
        return number;
    }
}
