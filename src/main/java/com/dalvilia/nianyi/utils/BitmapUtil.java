/*
 * Renders a view onto a white ARGB_8888 bitmap and rescales bitmaps; a view that was never laid
 * out is sized first.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Bitmaps from views and resized bitmaps.
 */
public class BitmapUtil {
    /** Draws a laid-out view (measured first when it has no size yet) into a bitmap. */
    public static Bitmap view2Btp(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // An unlaid view gets exactly the display width and its natural height, then is laid
            // out so that draw has bounds.
            view.measure(View.MeasureSpec.makeMeasureSpec(CommonUtil.getDisWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a zero width or
        // height.
        Bitmap bm = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        c.drawColor(Color.WHITE);
        view.draw(c);
        return bm;
    }

    public static Bitmap changeImageSize(Context context, Bitmap src, int width, int height) {
        if (src == null || width <= 0 || height <= 0) return src;
        return Bitmap.createScaledBitmap(src, width, height, true);
    }
}
