/*
 * Describes one person commemorated by a memorial as strings only: identity, sex, avatar, birth
 * and death dates in Gregorian, Chinese lunar, dynasty and uncertain forms, birth and grave
 * places, cause of death and a synopsis. Each field is exposed for Gson and reached through a
 * plain getter and setter with no validation or conversion, so date and id formats are whatever
 * the caller sets. AddMemorialReq carries two instances of this type.
 */
package com.dalvilia.nianyi.ui.memorial.addmemorial;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 纪念馆人物详情实体
 */
public class AddMemorialRelativeEntity implements Serializable {
    //    纳秀id
    @Expose
    private String nxId;
    //    用户Id
    @Expose
    private String userId;
    //    姓名
    @Expose
    private String name;
    //    性别
    @Expose
    private String sex;
    //    头像
    @Expose
    private String avatarUri;
    //    出生日期
    @Expose
    private String birthday;
    //    公历生日
    @Expose
    private String lunarBirthday;
    //    出生地id
    @Expose
    private String birthtownshipId;
    //    出生地名称
    @Expose
    private String birthplaceName;
    //    坟地名称
    @Expose
    private String graveaplaceName;
    //    坟墓位置id
    @Expose
    private String graveaplaceId;
    //    死因
    @Expose
    private String deathCause;
    //    简介
    @Expose
    private String synopsis;
    //    中国农历出生日期
    @Expose
    private String chineseLunarBirthday;
    //    公历去世日期
    @Expose
    private String lunarDeathday;
    //    中国农历去世日期
    @Expose
    private String chineseLunarDeathday;
    //    出生朝代id
    @Expose
    private String dynastyId;
    //    去世朝代id
    @Expose
    private String deathDynastyId;
    //    出生不确定日期
    @Expose
    private String birthdayOther;
    //    去世不确定日期
    @Expose
    private String deathdayOther;

    /**
     * nxId and userId are independent fields, and nothing here requires either one, so a relative
     * may carry one, both or neither.
     */
    public String getNxId() {
        return nxId;
    }

    public void setNxId(String nxId) {
        this.nxId = nxId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Following the field note, this holds the Gregorian birth date, while chineseLunarBirthday
     * holds the lunar one, and the two are never converted into each other.
     */
    public String getLunarBirthday() {
        return lunarBirthday;
    }

    public void setLunarBirthday(String lunarBirthday) {
        this.lunarBirthday = lunarBirthday;
    }

    /**
     * The birth place is split into birthtownshipId and birthplaceName, and each setter changes
     * only its own field, so the caller must keep the id and the name consistent.
     */
    public String getBirthtownshipId() {
        return birthtownshipId;
    }

    public void setBirthtownshipId(String birthtownshipId) {
        this.birthtownshipId = birthtownshipId;
    }

    public String getBirthplaceName() {
        return birthplaceName;
    }

    public void setBirthplaceName(String birthplaceName) {
        this.birthplaceName = birthplaceName;
    }

    /**
     * The grave place is likewise held twice, as this id and as graveaplaceName, and neither
     * setter updates the other.
     */
    public String getGraveaplaceId() {
        return graveaplaceId;
    }

    public void setGraveaplaceId(String graveaplaceId) {
        this.graveaplaceId = graveaplaceId;
    }

    /**
     * The cause is stored as free text, and nothing here ties it to the list that the presenter's
     * getDeathCause returns.
     */
    public String getDeathCause() {
        return deathCause;
    }

    public void setDeathCause(String deathCause) {
        this.deathCause = deathCause;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getChineseLunarBirthday() {
        return chineseLunarBirthday;
    }

    public void setChineseLunarBirthday(String chineseLunarBirthday) {
        this.chineseLunarBirthday = chineseLunarBirthday;
    }

    public String getLunarDeathday() {
        return lunarDeathday;
    }

    public void setLunarDeathday(String lunarDeathday) {
        this.lunarDeathday = lunarDeathday;
    }

    public String getChineseLunarDeathday() {
        return chineseLunarDeathday;
    }

    public void setChineseLunarDeathday(String chineseLunarDeathday) {
        this.chineseLunarDeathday = chineseLunarDeathday;
    }

    /**
     * Birth and death dynasties are held in separate fields, so a life may begin and end in
     * different dynasties.
     */
    public String getDynastyId() {
        return dynastyId;
    }

    public void setDynastyId(String dynastyId) {
        this.dynastyId = dynastyId;
    }

    public String getDeathDynastyId() {
        return deathDynastyId;
    }

    public void setDeathDynastyId(String deathDynastyId) {
        this.deathDynastyId = deathDynastyId;
    }

    /**
     * The accessor pair is spelled getBirthdayother and setBirthdayother, so bean-style tools see
     * a property named birthdayother, while Gson reads the field and writes the key birthdayOther.
     */
    public String getBirthdayother() {
        return birthdayOther;
    }

    public void setBirthdayother(String birthdayother) {
        this.birthdayOther = birthdayother;
    }

    /**
     * This pair matches its field name exactly, unlike the birth counterpart above.
     */
    public String getDeathdayOther() {
        return deathdayOther;
    }

    public void setDeathdayOther(String deathdayOther) {
        this.deathdayOther = deathdayOther;
    }

    public String getGraveaplaceName() {
        return graveaplaceName;
    }

    public void setGraveaplaceName(String graveaplaceName) {
        this.graveaplaceName = graveaplaceName;
    }
}
