package com.dalvilia.nianyi.widget.picture.tools;

/**
 * Tells a second tap within 800 ms of the last one.
 */
public class DoubleUtils {
    private static long last;

    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - last < 800;
        last = now;
        return fast;
    }
}
