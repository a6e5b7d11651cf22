/*
 * Wraps Glide so that every public loader only builds RequestOptions and passes them to one
 * private load method. That method skips the request when the context or view is null or the
 * hosting activity is finishing or destroyed, and treats an empty string source as null. With a
 * non-zero placeholder, the same drawable shows while loading, on error and for a null source, so
 * an empty url still shows it.
 */
package com.dalvilia.nianyi.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Image loading with Glide: plain, circular, rounded, from a url/path or from a resource, with a
 * placeholder that also shows when the source is empty or fails.
 */
public class GlideUtils {
    /**
     * Glide.with fails for a destroyed activity, so a finishing or destroyed one counts as dead;
     * any other non-null context, such as the application, is treated as live.
     */
    private static boolean dead(Context c, ImageView v) {
        if (c == null || v == null) return true;
        return c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed());
    }

    private static void load(Context c, Object model, ImageView v, RequestOptions o) {
        if (dead(c, v)) return;
        // Turning an empty string into null makes Glide show the fallback drawable rather than
        // attempt a load from an empty path.
        if (model instanceof CharSequence && ((CharSequence) model).length() == 0) model = null;
        Glide.with(c).load(model).apply(o).into(v);
    }

    private static RequestOptions ph(int placeholder) {
        // A placeholder of 0 means none, so plain options are returned; otherwise one drawable
        // covers the loading, error and null-source states.
        return placeholder == 0 ? new RequestOptions() : new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder);
    }

    public static void loadImage(Context c, Object url, ImageView v) {
        load(c, url, v, new RequestOptions());
    }

    public static void loadImage(Context c, Object url, ImageView v, int placeholder) {
        load(c, url, v, ph(placeholder));
    }

    public static void loadImage(Context c, Object url, ImageView v, int placeholder, int width, int height) {
        load(c, url, v, ph(placeholder).override(width, height).centerCrop());
    }

    /** Keeps the whole picture (fit centre), for previews. */
    public static void loadWrapImage(Context c, Object url, ImageView v, int placeholder) {
        load(c, url, v, ph(placeholder).transform(new FitCenter()));
    }

    /** Plays GIFs as well as still images. */
    public static void loadRoundCircleGifImage(Context c, Object url, ImageView v, int placeholder) {
        // No asBitmap is forced, so Glide decodes an animated GIF as a GifDrawable and it plays.
        load(c, url, v, ph(placeholder));
    }

    public static void loadCircleImage(Context c, Object url, ImageView v) {
        load(c, url, v, new RequestOptions().transform(new CircleCrop()));
    }

    public static void loadCircleImage(Context c, Object url, ImageView v, int placeholder) {
        load(c, url, v, ph(placeholder).transform(new CircleCrop()));
    }

    public static void loadCircleImage(Context c, Object url, ImageView v, int placeholder, int size) {
        load(c, url, v, ph(placeholder).override(size, size).transform(new CircleCrop()));
    }

    public static void loadCircleResImage(Context c, ImageView v, int res) {
        load(c, res, v, new RequestOptions().transform(new CircleCrop()));
    }

    public static void loadCircleResImage(Context c, ImageView v, int res, int size) {
        load(c, res, v, new RequestOptions().override(size, size).transform(new CircleCrop()));
    }

    public static void loadResImage(Context c, ImageView v, int res, int width, int height) {
        load(c, res, v, new RequestOptions().override(width, height).centerCrop());
    }

    /** Centre-cropped with rounded corners of radius px; size 0 keeps the view's size. */
    public static void loadCornerImage(Context c, Object url, ImageView v, int radius, int placeholder, int size) {
        RequestOptions o = ph(placeholder);
        if (size > 0) o = o.override(size, size);
        // With no radius this is a plain centre crop. With a radius, the crop runs before the
        // rounding so the corners sit on the final bounds.
        load(c, url, v, radius > 0 ? o.transforms(new CenterCrop(), new RoundedCorners(radius)) : o.centerCrop());
    }

    /** Rounds only the given corners (e.g. TOP). */
    public static void loadCustRoundCircleImage(Context c, Object url, ImageView v, int placeholder,
                                                RoundedCornersTransformation.CornerType type, int radius) {
        // The radius goes through PixelUtil.dip2px here, while loadCornerImage uses its radius as
        // given; the margin is 0.
        load(c, url, v, ph(placeholder).transforms(new CenterCrop(), new RoundedCornersTransformation(PixelUtil.dip2px(c, radius), 0, type)));
    }
}
