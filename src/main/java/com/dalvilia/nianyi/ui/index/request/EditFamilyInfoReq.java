/*
 * Builds the body for editing one person's family record. It covers identity and contact fields,
 * birth and death data, dynasty and ordering fields, a nested DetailBean and a list of
 * SortListBean entries. There is only the default constructor, so callers fill the object through
 * the setters, and any field left unset stays null. All dates and times are kept as strings, so
 * nothing here parses or checks their format.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

import java.util.List;

public class EditFamilyInfoReq extends CommonRequest {

    /**
     * dynastyId is a string, not a number like the Long ids below, and deathDynastyId is a
     * separate string set on its own.
     */
    @Expose
    private String dynastyId;
    /**
     * familySort and sortList are set independently; nothing here keeps the single value and the
     * list in step.
     */
    @Expose
    private Integer familySort;
    @Expose
    private List<SortListBean> sortList;

    /**
     * The nested DetailBean is held by reference, so edits made to it before serialization are
     * included in the body.
     */
    @Expose
    private DetailBean detail;
    /**
     * nxId, nxNum and partnerId are boxed Longs, so each can be null instead of 0.
     */
    @Expose
    private Long nxId;
    @Expose
    private Long nxNum;
    @Expose
    private Long partnerId;
    @Expose
    private String phone;
    @Expose
    private String address;
    @Expose
    private String avatarUri;
    @Expose
    private String birthday;
    @Expose
    private String birthdayOther;
    @Expose
    private String birthplaceName;
    @Expose
    private String birthtime;
    /**
     * The lunar dates are separate strings and are not computed from birthday or deathday here;
     * the caller supplies each one.
     */
    @Expose
    private String chineseLunarBirthday;
    @Expose
    private String chineseLunarDeathday;
    @Expose
    private String createdTime;
    /**
     * dead is a boxed Boolean with two accessor pairs, getDead with setDead(Boolean) and isDead
     * with setDead(boolean), and both pairs use this one field.
     */
    @Expose
    private Boolean dead;
    @Expose
    private String deathCause;
    @Expose
    private String deathday;
    @Expose
    private String deathdayOther;
    @Expose
    private String graveaplaceName;
    @Expose
    private String livingPlace;
    @Expose
    private String name;
    @Expose
    private String nickName;
    @Expose
    private String note;
    @Expose
    private String qrcode;
    @Expose
    private String sex;
    @Expose
    private String synopsis;
    @Expose
    private String deathDynastyId;

    /**
     * Returns null while dead is unset, unlike isDead.
     */
    public Boolean getDead() {
        return dead;
    }

    /**
     * Chosen for a Boolean argument, which may be null. A literal such as setDead(true) picks the
     * primitive overload instead, and both overloads write the same field.
     */
    public void setDead(Boolean dead) {
        this.dead = dead;
    }

    public String getDeathDynastyId() {
        return deathDynastyId;
    }

    public void setDeathDynastyId(String deathDynastyId) {
        this.deathDynastyId = deathDynastyId;
    }

    public String getDynastyId() {
        return dynastyId;
    }

    public void setDynastyId(String dynastyId) {
        this.dynastyId = dynastyId;
    }

    public Integer getFamilySort() {
        return familySort;
    }

    public void setFamilySort(Integer familySort) {
        this.familySort = familySort;
    }

    public List<SortListBean> getSortList() {
        return sortList;
    }

    public void setSortList(List<SortListBean> sortList) {
        this.sortList = sortList;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public Long getNxId() {
        return nxId;
    }

    public void setNxId(Long nxId) {
        this.nxId = nxId;
    }

    public Long getNxNum() {
        return nxNum;
    }

    public void setNxNum(Long nxNum) {
        this.nxNum = nxNum;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getBirthdayOther() {
        return birthdayOther;
    }

    public void setBirthdayOther(String birthdayOther) {
        this.birthdayOther = birthdayOther;
    }

    public String getBirthplaceName() {
        return birthplaceName;
    }

    public void setBirthplaceName(String birthplaceName) {
        this.birthplaceName = birthplaceName;
    }

    public String getBirthtime() {
        return birthtime;
    }

    public void setBirthtime(String birthtime) {
        this.birthtime = birthtime;
    }

    public String getChineseLunarBirthday() {
        return chineseLunarBirthday;
    }

    public void setChineseLunarBirthday(String chineseLunarBirthday) {
        this.chineseLunarBirthday = chineseLunarBirthday;
    }

    public String getChineseLunarDeathday() {
        return chineseLunarDeathday;
    }

    public void setChineseLunarDeathday(String chineseLunarDeathday) {
        this.chineseLunarDeathday = chineseLunarDeathday;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Unboxes dead, so it throws NullPointerException while dead is null; getDead returns the null
     * instead.
     */
    public boolean isDead() {
        return dead;
    }

    /**
     * The primitive overload autoboxes its argument, so after this call dead is never null.
     */
    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public String getDeathCause() {
        return deathCause;
    }

    public void setDeathCause(String deathCause) {
        this.deathCause = deathCause;
    }

    public String getDeathday() {
        return deathday;
    }

    public void setDeathday(String deathday) {
        this.deathday = deathday;
    }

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

    public String getLivingPlace() {
        return livingPlace;
    }

    public void setLivingPlace(String livingPlace) {
        this.livingPlace = livingPlace;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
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
}
