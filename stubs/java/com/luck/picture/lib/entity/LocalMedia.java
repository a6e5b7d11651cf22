// Stand-in for PictureSelector 2.x (not served): one picked file. Nothing is compressed or cropped here, so
// the compressed and cut paths are the file's own path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }
}
