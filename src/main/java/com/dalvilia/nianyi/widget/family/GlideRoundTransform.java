/*
 * Glide transformation that redraws the source through a clamped bitmap shader into a pooled
 * ARGB_8888 bitmap of the source's size, with its corners rounded by the radius in pixels. equals,
 * hashCode and the disk cache key all depend only on the radius, so two instances with the same
 * radius match in Glide's caches.
 */
package com.dalvilia.nianyi.widget.family;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the picture's corners with the given radius (px).
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final int radius;

    public GlideRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap src, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result keeps the source's dimensions.
        Bitmap out = pool.get(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, p);
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("GlideRoundTransform" + radius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        // Uses the same string as hashCode, so the disk key changes exactly when the radius does.
        md.update(("GlideRoundTransform" + radius).getBytes());
    }
}
