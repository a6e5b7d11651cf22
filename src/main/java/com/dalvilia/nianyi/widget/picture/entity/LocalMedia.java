/*
 * Serializable holder of one picked file's path, filled from the picker library's result and read
 * back through getPath.
 */
package com.dalvilia.nianyi.widget.picture.entity;

import java.io.Serializable;

/**
 * A picked file.
 */
public class LocalMedia implements Serializable {
    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
