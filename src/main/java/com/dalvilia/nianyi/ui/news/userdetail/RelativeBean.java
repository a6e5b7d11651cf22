/*
 * Holds one person's profile as text fields, a nested detail object and two lists of person
 * entries, with a getter and setter per field and no other logic. No setter checks, trims or
 * converts its argument, and every getter returns the stored value unchanged, null included.
 * Values such as birthdayOther, familyTreeNumber and is_friend are Strings, so any parsing or
 * comparing is left to the caller. Being Serializable, a whole profile can be written out and read
 * back as one object.
 */
package com.dalvilia.nianyi.ui.news.userdetail;

import com.dalvilia.nianyi.ui.index.request.DetailBean;
import com.dalvilia.nianyi.ui.index.userdetail.KnowPersonBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a member changes it, and data written from the older shape then fails to read back.
 */
public class RelativeBean implements Serializable {

    private String address;
    private String appellative;
    private String avatarUri;
    private String birthdayOther;
    private String chineseLunarBirthday;
    private String comeDay;
    private String constellation;
    /**
     * This is a primitive boolean, so it reads false until set. An absent value and an explicit
     * false look the same.
     */
    private boolean dead;
    private String deathCause;
    private String deathdayOther;
    private String familySort;
    private String familyTreeNumber;
    private String id;
    /**
     * is_friend and is_relative are Strings, not booleans, so they hold whatever text was stored
     * and must be compared as text. If Gson fills this class, the underscored names are the keys
     * it matches.
     */
    private String is_friend;
    private String is_relative;
    private String memorialNumber;
    private String name;
    private String nickName;
    private String nxNum;
    private String phone;
    private String qrcode;
    private String relativeCircleNumber;
    private String sex;
    private String synopsis;
    private String zodiac;
    private String userId;
    private String comment;
    private String memorialId;
    /**
     * Serializing a profile also writes detail and every element of both lists. DetailBean and
     * KnowPersonBean must therefore be Serializable whenever these are non-null, or writing throws
     * NotSerializableException.
     */
    private DetailBean detail;
    /**
     * Both lists stay null until set. Callers should check for null before iterating.
     */
    private List<KnowPersonBean> commonPersons;
    private List<KnowPersonBean> possiblePersons;
    private String birthplaceName;
    private String livingPlace;
    private String graveaplaceName;
    /**
     * This is a primitive int, so it reads 0 until set, and 0 can't be told apart from a stored 0.
     */
    private int type;

    public String getGraveaplaceName() {
        return graveaplaceName;
    }

    public void setGraveaplaceName(String graveaplaceName) {
        this.graveaplaceName = graveaplaceName;
    }

    public String getLivingPlace() {
        return livingPlace;
    }

    public void setLivingPlace(String livingPlace) {
        this.livingPlace = livingPlace;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppellative() {
        return appellative;
    }

    public void setAppellative(String appellative) {
        this.appellative = appellative;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public String getBirthdayOther() {
        return birthdayOther;
    }

    public void setBirthdayOther(String birthdayOther) {
        this.birthdayOther = birthdayOther;
    }

    public String getChineseLunarBirthday() {
        return chineseLunarBirthday;
    }

    public void setChineseLunarBirthday(String chineseLunarBirthday) {
        this.chineseLunarBirthday = chineseLunarBirthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    /**
     * The boolean getter uses the is prefix, while is_friend and is_relative keep get, as
     * getIs_friend shows.
     */
    public boolean isDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public String getDeathCause() {
        return deathCause;
    }

    public void setDeathCause(String deathCause) {
        this.deathCause = deathCause;
    }

    public String getDeathdayOther() {
        return deathdayOther;
    }

    public void setDeathdayOther(String deathdayOther) {
        this.deathdayOther = deathdayOther;
    }

    public String getFamilySort() {
        return familySort;
    }

    public void setFamilySort(String familySort) {
        this.familySort = familySort;
    }

    public String getFamilyTreeNumber() {
        return familyTreeNumber;
    }

    public void setFamilyTreeNumber(String familyTreeNumber) {
        this.familyTreeNumber = familyTreeNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(String is_friend) {
        this.is_friend = is_friend;
    }

    public String getIs_relative() {
        return is_relative;
    }

    public void setIs_relative(String is_relative) {
        this.is_relative = is_relative;
    }

    public String getMemorialNumber() {
        return memorialNumber;
    }

    public void setMemorialNumber(String memorialNumber) {
        this.memorialNumber = memorialNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNxNum() {
        return nxNum;
    }

    public void setNxNum(String nxNum) {
        this.nxNum = nxNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getRelativeCircleNumber() {
        return relativeCircleNumber;
    }

    public void setRelativeCircleNumber(String relativeCircleNumber) {
        this.relativeCircleNumber = relativeCircleNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * These getters return the stored list itself, so changes made through it alter this profile,
     * and the setters keep the caller's list rather than a copy.
     */
    public List<KnowPersonBean> getCommonPersons() {
        return commonPersons;
    }

    public void setCommonPersons(List<KnowPersonBean> commonPersons) {
        this.commonPersons = commonPersons;
    }

    public List<KnowPersonBean> getPossiblePersons() {
        return possiblePersons;
    }

    public void setPossiblePersons(List<KnowPersonBean> possiblePersons) {
        this.possiblePersons = possiblePersons;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComeDay() {
        return comeDay;
    }

    public void setComeDay(String comeDay) {
        this.comeDay = comeDay;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBirthplaceName() {
        return birthplaceName;
    }

    public void setBirthplaceName(String birthplaceName) {
        this.birthplaceName = birthplaceName;
    }

    public String getMemorialId() {
        return memorialId;
    }

    public void setMemorialId(String memorialId) {
        this.memorialId = memorialId;
    }
}
