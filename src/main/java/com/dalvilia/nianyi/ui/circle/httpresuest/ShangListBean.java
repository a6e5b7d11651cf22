/*
 * Item type of the list RewardListPresent hands to its View: private fields with getters and
 * setters and no other logic.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.io.Serializable;

/**
 * Serializable, so instances can be put into an Intent or Bundle extra.
 */
public class ShangListBean implements Serializable {
    private boolean dead;
    private String gmtCreate;

    /**
     * The boolean getter is named getDead, not isDead, so tools that follow JavaBeans naming and
     * expect the is prefix will not find it.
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
     * Fields are declared in two groups between the accessors, and all are private, reached only
     * through the getters and setters.
     */
    private String relativeName;

    public String getRelativeName() {
        return relativeName;
    }

    public void setRelativeName(String relativeName) {
        this.relativeName = relativeName;
    }

    private int    number;
    /**
     * dynamicId and relativeId are Strings here while the requests send them as long, so compare
     * them as text or parse them first.
     */
    private String dynamicId;
    private String relativeId;
    private String sex;
    private String appellation;
    private String userId;
    private String url;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
