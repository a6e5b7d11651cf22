/*
 * Plain holder for the top of a person's circle, filled from the server's answer. Each field has a
 * matching getter and setter, and nothing here is checked or derived, so null or empty values pass
 * straight to whoever reads them.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

/**
 * Header of a person's circle (getPersonBgDetail): who it is and the cover picture.
 */
public class PersonBgDeatailBean {
    /**
     * Both ids are kept as strings, as received, so comparing them needs string equality rather
     * than numeric comparison.
     */
    private String relativeId;
    private String userId;
    private String name;
    private String sex;
    private String avatarUrl;
    private String backgroundUrl;
    /**
     * A primitive boolean, so an answer without this value leaves it false.
     */
    private boolean dead;

    public String getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public boolean isDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }
}
