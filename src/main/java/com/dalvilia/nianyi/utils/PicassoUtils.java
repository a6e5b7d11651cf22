/*
 * Wraps Picasso loads for ImageViews. Every url overload goes through into(), which sets the
 * placeholder directly for a null or empty url. Otherwise it uses the placeholder as both the
 * loading and the error image, and can add a corner-rounding Transformation or fit with centre
 * crop. Round draws the source through a clamped shader into a same-size rounded rectangle.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Image loading with Picasso; an empty url shows the placeholder.
 */
public class PicassoUtils {
    public static void loadImage(Context c, ImageView v, int res) {
        Picasso.with(c).load(res).into(v);
    }

    public static void loadImage(Context c, ImageView v, String url, int placeholder) {
        into(c, v, url, placeholder, null, false);
    }

    /** Fills the view (centre crop). */
    public static void loadImageFix(Context c, ImageView v, String url, int placeholder) {
        into(c, v, url, placeholder, null, true);
    }

    public static void loadRoundImage(Context c, ImageView v, String url, int placeholder) {
        // The radius is 5 dp converted to pixels, so it is 15 px at density 3.
        into(c, v, url, placeholder, new Round(PixelUtil.dip2px(c, 5)), false);
    }

    public static void loadRoundImageBanner(Context c, ImageView v, String url, int placeholder) {
        into(c, v, url, placeholder, new Round(PixelUtil.dip2px(c, 8)), false);
    }

    private static void into(Context c, ImageView v, String url, int placeholder, Transformation t, boolean fit) {
        if (TextUtils.isEmpty(url)) {
            v.setImageResource(placeholder);
            return;
        }
        RequestCreator r = Picasso.with(c).load(url).placeholder(placeholder).error(placeholder);
        if (t != null) r = r.transform(t);
        // fit() waits until the view has a size and scales the image to it; Picasso's centerCrop
        // needs that target size.
        if (fit) r = r.fit().centerCrop();
        r.into(v);
    }

    /** Rounds the corners of the loaded bitmap. */
    static class Round implements Transformation {
        private final int radius;

        Round(int radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap src) {
            Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, p);
            // Picasso's Transformation contract requires recycling the input whenever a different
            // bitmap is returned.
            if (out != src) src.recycle();
            return out;
        }

        @Override
        public String key() {
            // Picasso uses this key in its cache key, so each radius is cached as a separate
            // image.
            return "round" + radius;
        }
    }
}
