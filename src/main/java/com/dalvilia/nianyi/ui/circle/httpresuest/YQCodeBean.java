package com.dalvilia.nianyi.ui.circle.httpresuest;

/**
 * Invite answer of getYQCode: the link drawn into the shared QR image.
 */
public class YQCodeBean {
    private String qrCodeUrl;

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
