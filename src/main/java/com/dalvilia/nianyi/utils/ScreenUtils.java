package com.dalvilia.nianyi.utils;

/**
 * Width of the application's display.
 */
public class ScreenUtils {
    public static int getScreenWidth() {
        return CommonUtil.getDisWidth();
    }
}
