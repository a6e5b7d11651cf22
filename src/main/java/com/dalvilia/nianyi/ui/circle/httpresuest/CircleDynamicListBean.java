/*
 * Holds one entry of a circle post list: counters, text, ids, creation time, praise and share
 * flags, publisher and target names and avatars, attached files, and a list of rewards. Unlike the
 * detail bean, it keeps rewardList instead of a praise list and has no sex fields. Each reward is
 * a nested RewardListBean tied to a post, a relative and a user, with an amount. All accessors
 * store or return a single field with no checks.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.util.List;

public class CircleDynamicListBean {
    private int conmentNumber;
    private String content;
    /**
     * A String id, while requests such as CircleDetailReq take the post id as a long, so reuse
     * needs a conversion.
     */
    private String dynamicId;
    private int dynamicType;
    private String gmtCreate;
    /**
     * A boolean here, while isShare is an int code, so the two flags are read differently.
     */
    private boolean isPraise;
    private int isShare;
    private int praiseNumber;
    private int rewardNumber;
    private String sourceAvatarUrl;
    private String sourceRelativeId;
    private String targerRelativeId;
    private String sourceRelativeName;
    private String sourceUserId;
    private String targerAvatarUrl;
    private String targerRelativeName;
    private String targerUserId;
    /**
     * Rewards use the nested type below, while files use the shared FileListBean.
     */
    private List<RewardListBean> rewardList;
    /**
     * Both lists are null until set, so iterating over them needs a null check first.
     */
    private List<FileListBean> fileList;

    public String getTargerRelativeId() {
        return targerRelativeId;
    }

    public void setTargerRelativeId(String targerRelativeId) {
        this.targerRelativeId = targerRelativeId;
    }

    public int getRewardNumber() {
        return rewardNumber;
    }

    public void setRewardNumber(int rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    public int getConmentNumber() {
        return conmentNumber;
    }

    public void setConmentNumber(int conmentNumber) {
        this.conmentNumber = conmentNumber;
    }

    public String getTargerUserId() {
        return targerUserId;
    }

    public void setTargerUserId(String targerUserId) {
        this.targerUserId = targerUserId;
    }


    public String getSourceRelativeName() {
        return sourceRelativeName;
    }

    public void setSourceRelativeName(String sourceRelativeName) {
        this.sourceRelativeName = sourceRelativeName;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSourceAvatarUrl() {
        return sourceAvatarUrl;
    }

    public void setSourceAvatarUrl(String sourceAvatarUrl) {
        this.sourceAvatarUrl = sourceAvatarUrl;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getTargerRelativeName() {
        return targerRelativeName;
    }

    public void setTargerRelativeName(String targerRelativeName) {
        this.targerRelativeName = targerRelativeName;
    }

    /**
     * Named isIsPraise because the field begins with is; it reads false when never set.
     */
    public boolean isIsPraise() {
        return isPraise;
    }

    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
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

    public String getSourceRelativeId() {
        return sourceRelativeId;
    }

    public void setSourceRelativeId(String sourceRelativeId) {
        this.sourceRelativeId = sourceRelativeId;
    }

    /**
     * Returns the stored list, not a copy, so edits to it change this entry.
     */
    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<RewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }


    /**
     * A static nested class, so it can be created without an outer entry. It links back to its
     * post only through the dynamicId string.
     */
    public static class RewardListBean {
        /**
         * dynamicId : 圈子id
         * number : 打赏金额
         * relativeId : 打赏关系id
         * relativeName : 打赏关系名称
         * userId : 打赏用户id
         */

        private String dynamicId;
        /**
         * An int, so only whole amounts can be held; it reads 0 when never set.
         */
        private int number;
        private String relativeId;
        private String relativeName;
        /**
         * Ids are Strings here as in the outer class, so they need conversion before use in
         * requests that take longs.
         */
        private String userId;

        public String getRelativeName() {
            return relativeName;
        }

        public void setRelativeName(String relativeName) {
            this.relativeName = relativeName;
        }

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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

}
