/*
 * Holds one relative's record as a flat set of fields, each reached through a plain getter and
 * setter pair, with nothing computed or checked on the way in or out. A Gson instance set up to
 * honour @Expose reads and writes the annotated fields. Because the class is Serializable, the
 * whole object, including the nested detail and sort list, can also travel through Java
 * serialization. No accessor depends on another or on call order, since each one touches only its
 * own field.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field, so a non-null detail or sortList whose
 * runtime types are not Serializable makes writing this object fail with NotSerializableException.
 */
public class ReleateBean implements Serializable {
    @Expose
    private String address;
    @Expose
    private String appellative;
    @Expose
    private String avatarUri;
    /**
     * Dates and times here and below are kept as the raw strings received; nothing in this class
     * parses or checks their format, so any caller needing a real date must parse it itself.
     */
    @Expose
    private String birthday;
    @Expose
    private String birthdayOther;
    @Expose
    private String birthplaceName;
    @Expose
    private String birthtime;
    /**
     * Boxed Integer, like the other Integer and Long fields, so it stays null when the JSON omits
     * the key, telling "absent" apart from zero, unlike the primitive id and dead.
     */
    @Expose
    private Integer birthtownshipId;
    @Expose
    private String chineseLunarBirthday;
    @Expose
    private String chineseLunarDeathday;
    @Expose
    private String deathDynastyId;
    @Expose
    private String deathCause;
    @Expose
    private String deathday;
    @Expose
    private String deathdayOther;
    @Expose
    private String dynastyId;
    @Expose
    private String livingPlace;
    @Expose
    private String lunarBirthday;
    @Expose
    private String lunarBirthtime;
    @Expose
    private String lunarDeathday;
    @Expose
    private String lunarDeathtime;
    @Expose
    private String name;
    @Expose
    private String nickName;
    @Expose
    private String note;
    @Expose
    private Long nxNum;
    @Expose
    private String phone;
    @Expose
    private String qrcode;
    @Expose
    private String sex;
    /**
     * Primitive, so a response without this key leaves it false; a living relative and a missing
     * flag look the same.
     */
    @Expose
    private boolean dead;
    @Expose
    private DetailBean detail;
    /**
     * Primitive int that defaults to 0 when the key is absent, so a missing id and an id of 0
     * cannot be told apart here.
     */
    @Expose
    private int id;
    private Integer familySort;
    @Expose
    private List<SortListBean> sortList;
    @Expose
    private String synopsis;
    @Expose
    private String constellation;
    @Expose
    private Integer graveaplaceId;

    public String getBirthplaceName() {
        return birthplaceName;
    }

    public void setBirthplaceName(String birthplaceName) {
        this.birthplaceName = birthplaceName;
    }

    public String getGraveaplaceName() {
        return graveaplaceName;
    }

    public void setGraveaplaceName(String graveaplaceName) {
        this.graveaplaceName = graveaplaceName;
    }

    /**
     * Declared after its accessors; Java allows this, and Gson and serialization treat it like any
     * field declared above.
     */
    @Expose
    private String graveaplaceName;
    @Expose
    private String zodiac;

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

    public String getLivingPlace() {
        return livingPlace;
    }

    public void setLivingPlace(String livingPlace) {
        this.livingPlace = livingPlace;
    }

    /**
     * Returns null until a detail is set or read from JSON, so callers must check before reading
     * nested values.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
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

    public String getBirthtime() {
        return birthtime;
    }

    public void setBirthtime(String birthtime) {
        this.birthtime = birthtime;
    }

    public Integer getBirthtownshipId() {
        return birthtownshipId;
    }

    public void setBirthtownshipId(Integer birthtownshipId) {
        this.birthtownshipId = birthtownshipId;
    }

    public Integer getFamilySort() {
        return familySort;
    }

    public void setFamilySort(Integer familySort) {
        this.familySort = familySort;
    }

    public Integer getGraveaplaceId() {
        return graveaplaceId;
    }

    public void setGraveaplaceId(Integer graveaplaceId) {
        this.graveaplaceId = graveaplaceId;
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

    /**
     * Boolean accessor uses the is prefix; it reports false both for a relative marked alive and
     * for one whose flag was never set.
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLunarBirthday() {
        return lunarBirthday;
    }

    public void setLunarBirthday(String lunarBirthday) {
        this.lunarBirthday = lunarBirthday;
    }

    public String getLunarBirthtime() {
        return lunarBirthtime;
    }

    public void setLunarBirthtime(String lunarBirthtime) {
        this.lunarBirthtime = lunarBirthtime;
    }

    public String getLunarDeathday() {
        return lunarDeathday;
    }

    public void setLunarDeathday(String lunarDeathday) {
        this.lunarDeathday = lunarDeathday;
    }

    public String getLunarDeathtime() {
        return lunarDeathtime;
    }

    public void setLunarDeathtime(String lunarDeathtime) {
        this.lunarDeathtime = lunarDeathtime;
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

    public Long getNxNum() {
        return nxNum;
    }

    public void setNxNum(Long nxNum) {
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

    /**
     * Returns null when the key was missing from the JSON or no list was ever set, rather than an
     * empty list.
     */
    public List<SortListBean> getSortList() {
        return sortList;
    }

    public void setSortList(List<SortListBean> sortList) {
        this.sortList = sortList;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }
}
