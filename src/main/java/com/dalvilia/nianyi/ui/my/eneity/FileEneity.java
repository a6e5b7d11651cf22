/*
 * Serializable holder for an attachment's id, two URL strings and its height and width, exposed
 * through plain getters and setters.
 */
package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;

public class FileEneity implements Serializable {

    private String attachUrl;
    private String attachId;
    private String imageUrl;
    /**
     * Height and width read 0 until set, so integer division by the width throws
     * ArithmeticException if setAttachWidth never ran.
     */
    private int attachHeight;
    private int attachWidth;

    public String getAttachUrl() {
        return attachUrl;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getAttachHeight() {
        return attachHeight;
    }

    public void setAttachHeight(int attachHeight) {
        this.attachHeight = attachHeight;
    }

    public int getAttachWidth() {
        return attachWidth;
    }

    public void setAttachWidth(int attachWidth) {
        this.attachWidth = attachWidth;
    }
}
