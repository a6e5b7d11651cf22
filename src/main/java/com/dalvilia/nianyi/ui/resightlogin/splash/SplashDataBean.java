package com.dalvilia.nianyi.ui.resightlogin.splash;

import java.io.Serializable;

/**
 * A splash advertisement (ucenter/common/1006): the address of its picture.
 */
public class SplashDataBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
