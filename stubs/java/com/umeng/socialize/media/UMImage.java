// Stand-in for the Umeng Share SDK (com.umeng.socialize, not served): no platform apps here; an image to share, kept as given (url, bitmap or resource id).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    final Object source;
    UMImage thumb;

    public UMImage(Context c, String url) { source = url; }
    public UMImage(Context c, Bitmap bitmap) { source = bitmap; }
    public UMImage(Context c, int resId) { source = resId; }

    public void setThumb(UMImage t) { thumb = t; }
}
