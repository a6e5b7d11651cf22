/*
 * Renders a View into a bitmap and cuts out a requested rectangle of it. createBitmapFromView
 * sizes an RGB_565 bitmap from the view and a scale through createBitmapSafely, which shrinks and
 * retries on OutOfMemoryError. It then draws the view onto one shared static Canvas and hands the
 * result, with scaled coordinates, to cropBitmapCustom. An ImageView holding a BitmapDrawable
 * skips all of this.
 */
package com.dalvilia.nianyi.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class MyDrawableHelper {
    private static final String TAG = MyDrawableHelper.class.getSimpleName();
    /**
     * One Canvas reused by every call; it is bound to a bitmap only inside the synchronized block,
     * so concurrent calls cannot draw into each other's bitmap.
     */
    private static final Canvas sCanvas = new Canvas();

    /**
     * 将View转换为bitmap
     *
     * @param v
     * @param scale
     * @param firstPixelX
     * @param firstPixelY
     * @param needWidth
     * @param needHeight
     * @return
     */
    public static Bitmap createBitmapFromView(View v, float scale, int firstPixelX, int firstPixelY, int needWidth, int needHeight) {
        Bitmap bitmap = null;
        if (v instanceof ImageView) {
            Drawable drawable = ((ImageView) v).getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                // The drawable's own bitmap is returned whole, so scale and crop arguments have no
                // effect for such a view.
                return ((BitmapDrawable) drawable).getBitmap();//如果是ImageView,直接获取原图
            }
        }
        v.clearFocus();
        bitmap = createBitmapSafely(0.8F, (int) (v.getWidth() * scale),
                (int) (v.getHeight() * scale), Bitmap.Config.RGB_565,
                (int) (firstPixelX * scale), (int) (firstPixelY * scale),
                (int) (needWidth * scale), (int) (needHeight * scale));
        if (bitmap != null) {
            // Takes the scale from the bitmap actually created, since retries may have shrunk it:
            // a 1000-pixel-wide view at scale 1 that fails once gets an 800-pixel bitmap and scale
            // 0.8, which both drawing and cropping then use.
            scale = (float) bitmap.getWidth() / v.getWidth();
            synchronized (sCanvas) {
                Canvas canvas = sCanvas;
                canvas.setBitmap(bitmap);
                canvas.save();
                // RGB_565 has no alpha, so transparent parts of the view come out white instead of
                // the blank bitmap's black.
                canvas.drawColor(Color.WHITE);//先填充白色背景
                canvas.scale(scale, scale);
                v.draw(canvas);
                canvas.restore();
                canvas.setBitmap(null);//解除canvas与bitmap的绑定
            }
        }

        //此处是为了取到需要图层的那部分图
        return cropBitmapCustom(bitmap, (int) (firstPixelX * scale), (int) (firstPixelY * scale), (int) (needWidth * scale), (int) (needHeight * scale));
    }

    /**
     * 获取需要剪切的图层
     *
     * @param srcBitmap
     * @param firstPixelX
     * @param firstPixelY
     * @param needWidth
     * @param needHeight
     * @return
     */
    public static Bitmap cropBitmapCustom(Bitmap srcBitmap, int firstPixelX, int firstPixelY, int needWidth, int needHeight) {
        // Clamps width and height so the region stops at the source's right and bottom edges: on a
        // 100-pixel-wide source, x 80 with width 50 gives 130 > 100, so the width becomes 20.
        Bitmap croppedBitmap = Bitmap.createBitmap(
                srcBitmap,
                firstPixelX,
                firstPixelY,
                ((firstPixelX + needWidth) > srcBitmap.getWidth()) ? (srcBitmap.getWidth() - firstPixelX) : (needWidth),
                ((firstPixelY + needHeight) > srcBitmap.getHeight()) ? (srcBitmap.getHeight() - firstPixelY) : (needHeight));
        return croppedBitmap;
    }

    /**
     * 将view转换为bitmap
     *
     * @param v
     * @param firstPixelX
     * @param firstPixelY
     * @param needWidth
     * @param needHeight
     * @return
     */
    public static Bitmap createBitmapFromView(View v, int firstPixelX, int firstPixelY, int needWidth, int needHeight) {
        return createBitmapFromView(v, 1.0F, firstPixelX, firstPixelY, needWidth, needHeight);
    }

    // 内存不足时按比例缩小后重试
    public static Bitmap createBitmapSafely(float scale, int width, int height, Bitmap.Config config, int firstPixelX, int firstPixelY, int needWidth, int needHeight) {
        // The first attempt uses width and height as given; scale only shrinks them for a retry,
        // and each retry again uses 0.8, so 1000x500 goes to 800x400, then 640x320, until an
        // allocation succeeds.
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
            bitmap = createBitmapSafely(0.8F, (int) (width * scale), (int) (height * scale), config, (int) (firstPixelX * scale), (int) (firstPixelY * scale), (int) (needWidth * scale), (int) (needHeight * scale));
        }

        return bitmap;
    }
}
