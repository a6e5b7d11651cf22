/*
 * Holds the data returned for a deleted circle post: counters, the post text and id, creation
 * time, praise and share flags, the publisher and target ids and names, and its file and praise
 * lists. CirclePresent.deleteCircle receives an instance in its subscriber's success callback and
 * passes it unchanged to the view's deleteCircleSuccess. Nothing here checks or derives values, so
 * every field holds whatever was last set: unset numbers read as 0, the unset flag as false, and
 * unset strings and lists as null.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.util.List;

public class CircleDeleteResult {

    /**
     * conmentNumber : 评论数量
     * content : 圈子内容
     * dynamicId : 圈子动态id
     * dynamicType : 圈子类型
     * fileList : 文件列表
     * gmtCreate : 圈子日期
     * isPraise : 是否点赞
     * isShare : 是否可分享
     * praiseList : 点赞列表
     * praiseNumber : 点赞数量
     * rewardNumber : 打赏数
     * sourceRelativeId : 圈子发布者关系id
     * sourceRelativeName : 圈子发布者关系名称
     * sourceUserId : 圈子发布者id
     * targerRelativeId : 目标圈子关系id
     * targerRelativeName : 目标圈子关系姓名
     * targerUserId : 目标用户id
     */

    private int conmentNumber;
    private String content;
    /**
     * Kept as a String, although CirclePresent.deleteCircle takes the post id as a long. Reusing
     * it for a request needs a conversion such as Long.parseLong, which throws
     * NumberFormatException on null or non-numeric text.
     */
    private String dynamicId;
    private int dynamicType;
    private String gmtCreate;
    /**
     * isPraise is a boolean while isShare just below is an int. The first is read as a truth
     * value; the second is a numeric code whose values this class does not interpret.
     */
    private boolean isPraise;
    private int isShare;
    private int praiseNumber;
    private int rewardNumber;
    private String sourceRelativeId;
    private String sourceRelativeName;
    private String sourceUserId;
    private String targerRelativeId;
    private String targerRelativeName;
    private String targerUserId;
    /**
     * Both lists start as null, not empty, until a setter runs, so callers must check for null
     * before iterating.
     */
    private List<FileListBean> fileList;
    private List<PraiseListBean> praiseList;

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
     * Named isIsPraise because the field itself begins with is; it returns false when the flag was
     * never set.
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

    public String getSourceUserId() {
        return sourceUserId;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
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

    public String getTargerUserId() {
        return targerUserId;
    }

    public void setTargerUserId(String targerUserId) {
        this.targerUserId = targerUserId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object.
     */
    public List<FileListBean> getFileList() {
        return fileList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getFileList.
     */
    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public List<PraiseListBean> getPraiseList() {
        return praiseList;
    }

    public void setPraiseList(List<PraiseListBean> praiseList) {
        this.praiseList = praiseList;
    }

}
