// Stand-in for PictureSelector 2.x (not served): the media kinds a gallery may open on.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int ALL = 0, IMAGE = 1, VIDEO = 2, AUDIO = 3;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }
}
