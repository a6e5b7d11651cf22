/*
 * Serializable holder for one relative in the notification list response. It has plain getters and
 * setters with no validation.
 */
package com.dalvilia.nianyi.ui.my.nxnotify;

import java.io.Serializable;

public class NXNotifyBean implements Serializable {

    /**
     * 亲友昵称
     */
    private String relativeName;
    /**
     * 头像地址
     */
    private String avatarUrl;
    /**
     * 亲友id
     */
    private String relativeId;
    /**
     * Controls whether the row shows its view button.
     */
    private boolean isRemind;// 是否已设置通知，true 已设置，false未设置

    /**
     * 称谓，亲友与用户关系
     */
    private String appellation;
    /**
     * 关联的用户id
     */
    private String userId;
    /**
     * 性别
     * WOMAN为女
     */
    private String sex;
    /**
     * 生死标识
     */
    private int dead;

    public String getRelativeName() {
        return relativeName;
    }

    public void setRelativeName(String relativeName) {
        this.relativeName = relativeName;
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

    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getDead() {
        return dead;
    }

    public void setDead(int dead) {
        this.dead = dead;
    }
}
