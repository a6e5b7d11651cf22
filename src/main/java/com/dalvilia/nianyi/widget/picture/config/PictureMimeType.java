package com.dalvilia.nianyi.widget.picture.config;

/**
 * Kinds of media the picker offers (the values of com.luck.picture.lib's PictureMimeType).
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return com.luck.picture.lib.config.PictureMimeType.ofImage();
    }

    public static int ofAll() {
        return com.luck.picture.lib.config.PictureMimeType.ALL;
    }
}
