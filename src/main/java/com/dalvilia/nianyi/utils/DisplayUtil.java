package com.dalvilia.nianyi.utils;

/**
 * dp to pixels against the application's display.
 */
public class DisplayUtil {
    public static int dip2px(float dp) {
        return CommonUtil.getPx(dp);
    }
}
