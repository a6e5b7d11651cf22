// Stand-in for PictureSelector 2.x (not served): selection modes and the default request code.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1, MULTIPLE = 2, CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
