/*
 * Passes dp-to-pixel conversion to PixelUtil.dip2px, which rounds to the nearest pixel.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;

/**
 * dp to pixels.
 */
public class TextSizeUtils {
    public static int dip2px(Context context, float dp) {
        return PixelUtil.dip2px(context, dp);
    }
}
