// Stand-in for yzq zxinglibrary (not served): the scanner's options, passed as the "zxingConfig" extra.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Options are stored but nothing here reads them; the library's scanner applies them.
 */
public class ZxingConfig implements Serializable {
    private boolean playBeep = true, shake = true, showbottomLayout = true, showFlashLight = true, showAlbum = true;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setShowbottomLayout(boolean showbottomLayout) {
        this.showbottomLayout = showbottomLayout;
    }

    public void setShowFlashLight(boolean showFlashLight) {
        this.showFlashLight = showFlashLight;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }
}
