/*
 * Carries one post of a person's circle as the server sends it, together with nested lists of its
 * files, likers and comments. Only getters and setters are defined, and each getter returns the
 * stored object itself, so changes to a returned list show up in this bean. Which fields a screen
 * should read depends on dynamicType, while the counters and lists describe the post's reactions.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.util.List;

/**
 * One post of a person's circle (getPersonCircleList): dynamicType 0 text / 1 images / 2 video /
 * 3 voice (seconds long), counts, the likers and the comments. conmentNumber is a numeric string.
 */
public class PersonCircleBean {
    private String dynamicId;
    /**
     * An int type code, so an absent value reads as 0 and looks the same as a text post.
     */
    private int dynamicType;
    private String content;
    /**
     * Creation time stays a string here; no parsing or time zone handling is done by this bean.
     */
    private String gmtCreate;
    private String relativeId;
    private String userId;
    private String targerRelativeId;
    private String name;
    private String appellation;
    private String sex;
    private String avatarUrl;
    /**
     * Meaningful for voice posts only; for other types, or when the value is missing, it stays 0.
     */
    private int seconds;
    /**
     * The accessors for this flag are named isIsPraise and setIsPraise, so callers must use those
     * names.
     */
    private boolean isPraise;
    private int praiseNumber;
    private int rewardNumber;
    /**
     * Unlike praiseNumber and rewardNumber, which are ints, the comment count is a string, so
     * arithmetic on it first needs parsing, and that parsing must cope with null or non-numeric
     * text.
     */
    private String conmentNumber;
    /**
     * These lists are null when not set, not empty, so callers must check before iterating; a
     * setter stores the given list itself rather than a copy.
     */
    private List<FileListBean> fileList;
    private List<PraiseListBean> praiseList;
    private List<CommentListBean> commentList;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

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

    public String getTargerRelativeId() {
        return targerRelativeId;
    }

    public void setTargerRelativeId(String targerRelativeId) {
        this.targerRelativeId = targerRelativeId;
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

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public boolean isIsPraise() {
        return isPraise;
    }

    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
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

    public String getConmentNumber() {
        return conmentNumber;
    }

    public void setConmentNumber(String conmentNumber) {
        this.conmentNumber = conmentNumber;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public List<PraiseListBean> getPraiseList() {
        return praiseList;
    }

    public void setPraiseList(List<PraiseListBean> praiseList) {
        this.praiseList = praiseList;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * One comment under the post; targetUserId/targetName are set when it answers another comment.
     */
    public static class CommentListBean {
        /**
         * Static nested type, so it can be created without a PersonCircleBean; id names the
         * comment itself and dynamicId the post it belongs to.
         */
        private String id;
        private String dynamicId;
        private String commentContent;
        private String sourceUserId;
        private String sourceName;
        private String sourceAppellation;
        /**
         * When the comment is not a reply, these target fields can stay null, so display code has
         * to handle their absence.
         */
        private String targetUserId;
        private String targetName;
        /**
         * Plural here, against the singular sourceAppellation; the accessors follow each field's
         * own spelling.
         */
        private String targetAppellations;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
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

        public String getSourceAppellation() {
            return sourceAppellation;
        }

        public void setSourceAppellation(String sourceAppellation) {
            this.sourceAppellation = sourceAppellation;
        }

        public String getTargetUserId() {
            return targetUserId;
        }

        public void setTargetUserId(String targetUserId) {
            this.targetUserId = targetUserId;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public String getTargetAppellations() {
            return targetAppellations;
        }

        public void setTargetAppellations(String targetAppellations) {
            this.targetAppellations = targetAppellations;
        }
    }
}
