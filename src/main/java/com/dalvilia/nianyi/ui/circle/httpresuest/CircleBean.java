/*
 * Models one circle entry delivered to CircleContract.View.getCircleListSuccess, and its @Table
 * annotation maps it to a LiteOrm table named circle. It has no logic beyond getters and setters.
 * It holds text ids and urls, counters for comments, praises and rewards, an int share flag, and
 * boolean flags for top, praise and dead.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Table;

import java.util.List;

@Table("circle")
public class CircleBean {


    private String sex;
    /**
     * The targer spelling carries into getTargerRelativeId and getTargerUserId, so search for that
     * form rather than for target.
     */
    private String targerRelativeId;
    private String targerUserId;
    private String appellation;
    private String backgroundUrl;
    /**
     * Accessed as isTop() and setTop(), the usual accessor names for a boolean whose name starts
     * with is.
     */
    private boolean isTop;
    private String userId;
    /**
     * Has two accessor pairs, isPraise/setPraise and isIsPraise/setIsPraise, which both read and
     * write this one field, so a change made through either is seen by both.
     */
    private boolean isPraise;
    private int seconds;
    private String avatarUrl;
    /**
     * The conment spelling is kept in getConmentNumber and setConmentNumber.
     */
    private int conmentNumber;
    private String content;
    private String dynamicId;
    private int dynamicType;
    private String gmtCreate;
    /**
     * An int, unlike the boolean isTop and isPraise, so getIsShare returns the raw number rather
     * than true or false.
     */
    private int isShare;
    private String name;
    private int praiseNumber;
    private String relativeId;
    private int rewardNumber;
    /**
     * Read through getDead(), not an is-prefixed getter, unlike the other booleans here.
     */
    private boolean dead;
    @Ignore
    private List<FileListBean> fileList;


    public String getSex() {
        return sex;
    }

    public boolean getDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTargerRelativeId() {
        return targerRelativeId;
    }

    public void setTargerRelativeId(String targerRelativeId) {
        this.targerRelativeId = targerRelativeId;
    }

    public String getTargerUserId() {
        return targerUserId;
    }

    public void setTargerUserId(String targerUserId) {
        this.targerUserId = targerUserId;
    }

    public String getAppellation() {
        return appellation;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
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
     * Second getter for the isPraise field; it returns the same value as isPraise().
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public String getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    public int getRewardNumber() {
        return rewardNumber;
    }

    public void setRewardNumber(int rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }


}
