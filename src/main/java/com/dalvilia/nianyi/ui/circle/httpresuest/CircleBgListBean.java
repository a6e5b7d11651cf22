package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.io.Serializable;

/**
 * One preset cover of a category (getCircleBgList). isUse 1 marks the cover in use; number is how
 * many people use it. Returned to PersonCircleActicity under "backgroundUrl".
 */
public class CircleBgListBean implements Serializable {
    private String backgroundId;
    private String name;
    private String thumbnailUrl;
    private int isUse;
    private int number;

    public String getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(String backgroundId) {
        this.backgroundId = backgroundId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
