// Stand-in for the Tencent IM SDK 3.x/4.x (not served): one size of an image element: the local picture.
package com.tencent.imsdk;

import android.graphics.BitmapFactory;

import java.util.UUID;

public class TIMImage {
    private final TIMImageType type;
    private final String path, uuid = UUID.randomUUID().toString();

    TIMImage(TIMImageType type, String path) {
        this.type = type;
        this.path = path;
    }

    public TIMImageType getType() { return type; }

    public String getUuid() { return uuid; }

    /** The local path (no server). */
    public String getUrl() { return path; }

    public long getSize() { return StandInIM.size(path); }

    public long getWidth() { return bounds().outWidth; }

    public long getHeight() { return bounds().outHeight; }

    private BitmapFactory.Options bounds() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return o;
    }

    /** Copies the picture to path. */
    public void getImage(String path, TIMCallBack cb) { StandInIM.copy(this.path, path, cb); }
}
