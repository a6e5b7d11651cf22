/*
 * Describes a comment item together with a nested list of ListBean entries. Both classes implement
 * Serializable, so serializing the outer bean writes the whole list as well. The top level has one
 * url and one appellation. Each ListBean carries source and target pairs for user id, relative id,
 * sex, url, name and appellation, plus the comment's id, content, dynamic id and creation time.
 * Apart from the boolean dead, every field is a String, and there is no logic beyond getters and
 * setters.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.io.Serializable;
import java.util.List;

public class CircleCommendListBean implements Serializable {

    /**
     * appellation : string
     * commentContent : string
     * commentId : string
     * sourceName : string
     * sourceSex : 0
     * sourceUserId : string
     * url : string
     */
    private boolean dead;
    /**
     * Held as text, though AddCommendReq sends the dynamic id as a long, so convert one side when
     * matching the two.
     */
    private String dynamicId;
    private String commentId;
    private String sourceUserId;
    private String commentContent;
    private String sourceName;
    private String appellation;
    private String gmtCreate;
    /**
     * A single url for the top-level item, where ListBean splits it into sourceUrl and targetUrl.
     */
    private String url;
    /**
     * Kept as text although the sample above shows a bare 0, so compare it with equals and allow
     * for null.
     */
    private String sourceSex;

    /**
     * list : [{"commentContent":"1","commentId":"1","dynamicId":"1","sourceName":"1","sourceRelativeId":1,"sourceSex":1,"sourceUrl":"1","sourceUserId":"1","targetRelativeId":1,"targetSex":1,"targetUrl":"1","targetUserId":"1"}]
     */

    private List<ListBean> list;


    /**
     * Named getDead rather than isDead, the same pattern CircleBean uses.
     */
    public boolean getDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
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

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getAppellation() {
        return appellation;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSourceSex() {
        return sourceSex;
    }

    public void setSourceSex(String sourceSex) {
        this.sourceSex = sourceSex;
    }

    /**
     * Returns the stored list itself, not a copy, and null when it was never set, so callers that
     * loop over it must check for null first.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Has the same fields as AddCommendResult plus targetUrl, so an entry can be filled setter by
     * setter from such a result. Only targetUrl has no counterpart there.
     */
    public static class ListBean implements Serializable {
        /**
         * commentContent : 1
         * commentId : 1
         * dynamicId : 1
         * sourceName : 1
         * sourceRelativeId : 1
         * sourceSex : 1
         * sourceUrl : 1
         * sourceUserId : 1
         * targetRelativeId : 1
         * targetSex : 1
         * targetUrl : 1
         * targetUserId : 1
         */

        private String commentContent;
        private String commentId;
        private String dynamicId;
        private String gmtCreate;
        private String sourceName;
        private String targetName;
        /**
         * A String, although the list sample above shows sourceRelativeId as a bare number 1.
         */
        private String sourceRelativeId;
        private String sourceSex;
        private String sourceUrl;
        private String sourceUserId;
        private String targetRelativeId;
        /**
         * Like sourceSex, a sex code kept as text while the list sample shows a number.
         */
        private String targetSex;
        private String targetUrl;
        private String targetUserId;

        /**
         * Within an entry, appellation is split into sourceAppellation and targetAppellations,
         * while the top level has the single appellation field.
         */
        private String sourceAppellation;
        /**
         * Plural spelling, matching AddCommendResult; the getter and setter keep it as
         * getTargetAppellations and setTargetAppellations.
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
         * The creation time stays the raw string; no parsing happens here.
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

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        /**
         * Returns text, so a numeric comparison with other relative ids needs a parse first.
         */
        public String getSourceRelativeId() {
            return sourceRelativeId;
        }

        public void setSourceRelativeId(String sourceRelativeId) {
            this.sourceRelativeId = sourceRelativeId;
        }
    }
}
