/*
 * Plain data item tied to a dynamicId, with getters and setters for ids, avatar URL, name, sex and
 * appellation, and no other logic.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.io.Serializable;

/**
 * Serializable, so instances can be placed in Intent or Bundle extras.
 */
public class ZanListBean implements Serializable {

    private boolean dead;
    private String gmtCreate;

    /**
     * The boolean getter is named getDead rather than isDead.
     */
    public boolean getDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }



    /**
     * Ids here are Strings while ZanListReq sends dynamicId as a long.
     */
    private String dynamicId;
    private String avatarUrl;
    private String relativeId;
    private String sex;
    private String name;
    private String appellation;
    private String userId;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppellation() {
        return appellation;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
