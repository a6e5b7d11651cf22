/*
 * Holds one attachment of a dynamic: its URL, picture width and height, attachment type,
 * video-picture flag and owning dynamicId, with a getter and setter for each. It implements
 * Serializable and its fields are only ints and Strings, so a whole instance can be put into a
 * Bundle or Intent extra.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.io.Serializable;

public class FileListBean implements Serializable {

    /**
     * pictureHeight : 90
     * dynamicId : 3
     * isVideoPicture : 1
     * attachmentType : 2
     * pictureWide : 60
     */

    private int pictureHeight;
    /**
     * Kept as a String, whereas the request classes in this package carry dynamicId as a long.
     */
    private String dynamicId;
    /**
     * A plain int with no range enforced; any value set here is stored and returned unchanged, as
     * with the other int fields.
     */
    private int isVideoPicture;
    private int attachmentType;
    private int pictureWide;
    private String url;

    public FileListBean(int pictureHeight, String dynamicId, int isVideoPicture, int attachmentType, int pictureWide, String url) {
        this.pictureHeight = pictureHeight;
        this.dynamicId = dynamicId;
        this.isVideoPicture = isVideoPicture;
        this.attachmentType = attachmentType;
        this.pictureWide = pictureWide;
        this.url = url;
    }

    /**
     * Leaves every int field at 0 and both String fields null until the setters run.
     */
    public FileListBean() {
    }

    public int getPictureHeight() {
        return pictureHeight;
    }

    public void setPictureHeight(int pictureHeight) {
        this.pictureHeight = pictureHeight;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getIsVideoPicture() {
        return isVideoPicture;
    }

    public void setIsVideoPicture(int isVideoPicture) {
        this.isVideoPicture = isVideoPicture;
    }

    public int getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(int attachmentType) {
        this.attachmentType = attachmentType;
    }

    public int getPictureWide() {
        return pictureWide;
    }

    public void setPictureWide(int pictureWide) {
        this.pictureWide = pictureWide;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
