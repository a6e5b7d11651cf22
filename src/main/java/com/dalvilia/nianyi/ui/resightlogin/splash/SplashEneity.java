/*
 * Serializable holder for a list of SplashDataBean items under a single data property.
 */
package com.dalvilia.nianyi.ui.resightlogin.splash;

import java.io.Serializable;
import java.util.List;

public class SplashEneity implements Serializable {

    private List<SplashDataBean> data;

    public List<SplashDataBean> getData() {
        return data;
    }

    public void setData(List<SplashDataBean> data) {
        this.data = data;
    }

}
