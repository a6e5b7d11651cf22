/*
 * Holds one circle post as used by the detail screen, whose view receives it through
 * getCircleDetailSuccess. It has the same counters, text, ids, flags, and file and praise lists as
 * the delete result. It adds avatar URLs and sex values for both publisher and target, plus three
 * further fields: dead, appellation and seconds. Every accessor is a plain get or set on one field
 * with no checks, so unset numbers read as 0, unset flags as false, and unset strings and lists as
 * null.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.util.List;

public class CircleDetailBean {

    /**
     * conmentNumber : 评论数量
     * content : 圈子内容
     * dynamicId : 圈子id
     * dynamicType : 圈子类型
     * fileList : 文件列表
     * gmtCreate : 圈子日期
     * isPraise : 是否点赞
     * isShare : 是否可分享
     * praiseList : 点赞列表
     * praiseNumber : 点赞数量
     * rewardNumber : 打赏数
     * sourceAvatarUrl : 圈子发布者头像
     * sourceRelativeId : 圈子发布者关系id
     * sourceRelativeName : 圈子发布者关系名称
     * sourceSex : 圈子发布者性别
     * sourceUserId : 圈子发布者用户id
     * targerAvatarUrl : 目标圈子关系头像
     * targerRelativeId : 目标圈子关系id
     * targerRelativeName : 目标圈子关系姓名
     * targerSex : 目标圈子关系性别
     * targerUserId : 目标用户id
     */
    private boolean dead;
    /**
     * dead, appellation and seconds are stored as given, and no logic in this class reads them.
     */
    private String appellation;
    private int seconds;
    private int conmentNumber;
    private String content;
    private String dynamicId;
    private int dynamicType;
    private String gmtCreate;
    /**
     * isPraise is a boolean while isShare is an int, so the two flags are tested differently by
     * callers.
     */
    private boolean isPraise;
    private int isShare;
    private int praiseNumber;
    private int rewardNumber;
    private String sourceAvatarUrl;
    private String sourceRelativeId;
    private String sourceRelativeName;
    /**
     * Sex values are Strings, not numbers or enums, so comparisons must use equals and allow for
     * null.
     */
    private String sourceSex;
    private String sourceUserId;
    private String targerAvatarUrl;
    private String targerRelativeId;
    private String targerRelativeName;
    private String targerSex;
    private String targerUserId;
    /**
     * Both lists stay null until set; an absent list and an empty one are different states.
     */
    private List<FileListBean> fileList;
    private List<PraiseListBean> praiseList;

    /**
     * Uses the get prefix for a boolean, unlike isIsPraise below, so callers must use each
     * accessor name exactly as declared.
     */
    public boolean getDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public String getAppellation() {
        return appellation;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getConmentNumber() {
        return conmentNumber;
    }

    public void setConmentNumber(int conmentNumber) {
        this.conmentNumber = conmentNumber;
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

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Returns false when the flag was never set, which is indistinguishable from an explicit
     * false.
     */
    public boolean isIsPraise() {
        return isPraise;
    }

    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public int getRewardNumber() {
        return rewardNumber;
    }

    public void setRewardNumber(int rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    /**
     * Returned as stored, so code that loads the image must cope with null when no avatar was set.
     */
    public String getSourceAvatarUrl() {
        return sourceAvatarUrl;
    }

    public void setSourceAvatarUrl(String sourceAvatarUrl) {
        this.sourceAvatarUrl = sourceAvatarUrl;
    }

    public String getSourceRelativeId() {
        return sourceRelativeId;
    }

    public void setSourceRelativeId(String sourceRelativeId) {
        this.sourceRelativeId = sourceRelativeId;
    }

    public String getSourceRelativeName() {
        return sourceRelativeName;
    }

    public void setSourceRelativeName(String sourceRelativeName) {
        this.sourceRelativeName = sourceRelativeName;
    }

    public String getSourceSex() {
        return sourceSex;
    }

    public void setSourceSex(String sourceSex) {
        this.sourceSex = sourceSex;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public String getTargerAvatarUrl() {
        return targerAvatarUrl;
    }

    public void setTargerAvatarUrl(String targerAvatarUrl) {
        this.targerAvatarUrl = targerAvatarUrl;
    }

    public String getTargerRelativeId() {
        return targerRelativeId;
    }

    public void setTargerRelativeId(String targerRelativeId) {
        this.targerRelativeId = targerRelativeId;
    }

    public String getTargerRelativeName() {
        return targerRelativeName;
    }

    public void setTargerRelativeName(String targerRelativeName) {
        this.targerRelativeName = targerRelativeName;
    }

    public String getTargerSex() {
        return targerSex;
    }

    public void setTargerSex(String targerSex) {
        this.targerSex = targerSex;
    }

    public String getTargerUserId() {
        return targerUserId;
    }

    public void setTargerUserId(String targerUserId) {
        this.targerUserId = targerUserId;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this bean.
     */
    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public List<PraiseListBean> getPraiseList() {
        return praiseList;
    }

    /**
     * Keeps the caller's reference rather than copying it.
     */
    public void setPraiseList(List<PraiseListBean> praiseList) {
        this.praiseList = praiseList;
    }

}
