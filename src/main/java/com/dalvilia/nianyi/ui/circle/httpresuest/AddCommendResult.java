/*
 * Holds what comes back after a comment is added and is passed to
 * CircleContract.View.addCommendSuccess. Every field is a String with a bare getter and setter, so
 * ids, sex codes and the creation time arrive as text, and any parsing or comparison is up to the
 * caller. The fields come in source and target pairs for user id, relative id, sex, name and
 * appellation. They sit alongside the comment's id, content, dynamic id, creation time and a
 * source url.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

public class AddCommendResult {

    /**
     * targetUserId : 1
     * commentContent : 1
     * targetAppellations : 1
     * sourceSex : 1
     * dynamicId : 1
     * targetSex : 1
     * targetRelativeId : 1
     * sourceAppellation : 1
     * commentId : 1
     * sourceUserId : 1
     * sourceName : 1
     * sourceRelativeId : 1
     */


    private String gmtCreate;
    /**
     * A sex code kept as text: compare it with equals, not ==, and expect null when it was never
     * set.
     */
    private String sourceSex;
    private String sourceUrl;
    private String dynamicId;
    private String targetSex;
    private String targetRelativeId;
    private String sourceAppellation;
    private String commentId;
    private String sourceUserId;
    private String sourceName;
    private String sourceRelativeId;

    /**
     * Nothing requires the target fields to be filled, so any of them may be null when no setter
     * or deserializer supplied a value.
     */
    private String targetName;
    private String targetUserId;
    private String commentContent;
    /**
     * Spelled with a trailing s, unlike sourceAppellation. CircleCommendListBean.ListBean uses the
     * same spelling, so keep the two classes in step when renaming.
     */
    private String targetAppellations;



    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getTargetAppellations() {
        return targetAppellations;
    }

    public void setTargetAppellations(String targetAppellations) {
        this.targetAppellations = targetAppellations;
    }

    /**
     * Returns the creation time exactly as stored, with no parsing or time zone handling.
     */
    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getSourceSex() {
        return sourceSex;
    }

    public void setSourceSex(String sourceSex) {
        this.sourceSex = sourceSex;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getTargetSex() {
        return targetSex;
    }

    public void setTargetSex(String targetSex) {
        this.targetSex = targetSex;
    }

    public String getTargetRelativeId() {
        return targetRelativeId;
    }

    public void setTargetRelativeId(String targetRelativeId) {
        this.targetRelativeId = targetRelativeId;
    }

    public String getSourceAppellation() {
        return sourceAppellation;
    }

    public void setSourceAppellation(String sourceAppellation) {
        this.sourceAppellation = sourceAppellation;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceRelativeId() {
        return sourceRelativeId;
    }

    public void setSourceRelativeId(String sourceRelativeId) {
        this.sourceRelativeId = sourceRelativeId;
    }
}
