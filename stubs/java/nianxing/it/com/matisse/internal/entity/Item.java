// Stand-in for the Matisse fork nianxing.it.com.matisse (not served): one picked file, as filters see it.
package nianxing.it.com.matisse.internal.entity;

import android.net.Uri;

public class Item {
    public final Uri uri;
    public final String path, mimeType;
    public final long size;

    public Item(Uri uri, String path, String mimeType, long size) {
        this.uri = uri;
        this.path = path;
        this.mimeType = mimeType == null ? "" : mimeType;
        this.size = size;
    }

    public boolean isImage() {
        return mimeType.startsWith("image/");
    }

    public boolean isVideo() {
        return mimeType.startsWith("video/");
    }
}
