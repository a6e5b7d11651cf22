/*
 * Plain, serializable record of one reminder about the user's posts. Its fields say who acted,
 * what they did and which post it concerns. Apart from the int dynamicType, every field is a
 * string, so the whole object can be put into an Intent extra and read back unchanged.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.io.Serializable;

/**
 * One action on the user's own posts (getCircleRemindData): who (relativeId, relativeName,
 * appellation, avatarUrl), when, newType "1" comment / "2" like / "3" other, the comment text, and
 * the post it refers to (dynamicId, dynamicType 0 text / 1 image / 2 video / 3 voice, its text or
 * file url). Passed to CircleRemindActionActivity under "action".
 */
public class RemindCircleListBean implements Serializable {
    /**
     * The actor's id is a string, as received; it is not parsed or checked here.
     */
    private String relativeId;
    private String relativeName;
    private String appellation;
    private String avatarUrl;
    private String time;
    /**
     * Kept as a string, so compare it with equals("1") and the like; comparing it with an int or
     * with == will not match.
     */
    private String newType;
    private String content;
    private String dynamicId;
    /**
     * Unlike newType, this code is an int, so a missing value reads as 0, the same as a text post.
     */
    private int dynamicType;
    /**
     * Which of dynamicContent and fileUrl is filled depends on dynamicType; the bean does not
     * enforce that only one is present.
     */
    private String dynamicContent;
    private String fileUrl;

    public String getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    public String getRelativeName() {
        return relativeName;
    }

    public void setRelativeName(String relativeName) {
        this.relativeName = relativeName;
    }

    public String getAppellation() {
        return appellation;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNewType() {
        return newType;
    }

    public void setNewType(String newType) {
        this.newType = newType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
