/*
 * Describes one relative: identity, names, several date forms, places, family links held as id
 * strings, and permission and role flags. Several fields have two accessor pairs under different
 * names (friend, permit, appellation, avatar, death cause). Either pair reads and writes the same
 * field, so a change through one shows through the other. It is Serializable, and it has no logic
 * beyond getters and setters.
 */
package com.dalvilia.nianyi.ui.memorial.singlememorialdetail;

import java.io.Serializable;

public class RelativeBean implements Serializable {

    /**
     * The adoption, parent, nurture, predecessor and spouse fields below hold only id strings;
     * nothing in this class resolves them to other objects.
     */
    private String adoptionFatherId;
    private String adoptionMotherId;
    private String appellation;
    /**
     * The field name keeps its underscore; getAvatarUri and getAvatar_uri both return this field.
     */
    private String avatar_uri;
    /**
     * The birth and death dates come in several string forms (plain, other, lunar, Chinese lunar).
     * None is derived from another here, so each must be set on its own.
     */
    private String birthday;
    private String birthdayOther;
    private String birthplaceName;
    private String chineseLunarBirthday;
    private String chineseLunarDeathday;
    /**
     * A String, not a boolean, so it has no false default; unset reads as null.
     */
    private String dead;
    private String deathDynastyId;
    private String deathDynastyName;
    /**
     * Reached through both getDeathCause and getDeath_cause.
     */
    private String death_cause;
    private String deathday;
    private String deathdayOther;
    /**
     * Depth and family sort are strings. If they are compared as text, "10" sorts before "9", so
     * parse them to numbers before ordering.
     */
    private String depth;
    private String dynastyId;
    private String dynastyName;
    private String familySort;
    private String fatherId;
    private String graveaplaceName;
    private String id;
    /**
     * isFriend, isPermit, multiRoles, permission and special all read false until set.
     */
    private boolean isFriend;
    private boolean isPermit;
    private String lunarBirthday;
    private String montherId;
    private boolean multiRoles;
    private String name;
    private String nurtureFatherId;
    private String nurtureMontherId;
    private int nxId;
    private boolean permission;
    private String phone;
    private String predecessorId;
    private String sex;
    private boolean special;
    private String specialLabel;
    private String spouseId;
    private String synopsis;
    private int xi;

    /**
     * Same field as isIsFriend/setIsFriend below; the two pairs are interchangeable.
     */
    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public String getAdoptionFatherId() {
        return adoptionFatherId;
    }

    public void setAdoptionFatherId(String adoptionFatherId) {
        this.adoptionFatherId = adoptionFatherId;
    }

    public String getAdoptionMotherId() {
        return adoptionMotherId;
    }

    public void setAdoptionMotherId(String adoptionMotherId) {
        this.adoptionMotherId = adoptionMotherId;
    }

    /**
     * Named "appellative" but backed by appellation, the same field as
     * getAppellation/setAppellation further down.
     */
    public String getAppellative() {
        return appellation;
    }

    public void setAppellative(String appellative) {
        this.appellation = appellative;
    }

    /**
     * Alias of getAvatar_uri/setAvatar_uri; both touch avatar_uri.
     */
    public String getAvatarUri() {
        return avatar_uri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatar_uri = avatarUri;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDead() {
        return dead;
    }

    public void setDead(String dead) {
        this.dead = dead;
    }

    /**
     * Alias of getDeath_cause/setDeath_cause; both touch death_cause.
     */
    public String getDeathCause() {
        return death_cause;
    }

    public void setDeathCause(String deathCause) {
        this.death_cause = deathCause;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getFamilySort() {
        return familySort;
    }

    public void setFamilySort(String familySort) {
        this.familySort = familySort;
    }

    public String getFatherId() {
        return fatherId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public boolean isIsFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * Same field as isPermit/setPermit further down.
     */
    public boolean isIsPermit() {
        return isPermit;
    }

    public void setIsPermit(boolean isPermit) {
        this.isPermit = isPermit;
    }

    public String getLunarBirthday() {
        return lunarBirthday;
    }

    public void setLunarBirthday(String lunarBirthday) {
        this.lunarBirthday = lunarBirthday;
    }

    /**
     * The field and accessor names are spelled montherId; renaming the field would change the
     * serialized form.
     */
    public String getMontherId() {
        return montherId;
    }

    public void setMontherId(String montherId) {
        this.montherId = montherId;
    }

    public boolean isMultiRoles() {
        return multiRoles;
    }

    public void setMultiRoles(boolean multiRoles) {
        this.multiRoles = multiRoles;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNurtureFatherId() {
        return nurtureFatherId;
    }

    public void setNurtureFatherId(String nurtureFatherId) {
        this.nurtureFatherId = nurtureFatherId;
    }

    public String getNurtureMontherId() {
        return nurtureMontherId;
    }

    public void setNurtureMontherId(String nurtureMontherId) {
        this.nurtureMontherId = nurtureMontherId;
    }

    public int getNxId() {
        return nxId;
    }

    public void setNxId(int nxId) {
        this.nxId = nxId;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPredecessorId() {
        return predecessorId;
    }

    public void setPredecessorId(String predecessorId) {
        this.predecessorId = predecessorId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public String getSpecialLabel() {
        return specialLabel;
    }

    public void setSpecialLabel(String specialLabel) {
        this.specialLabel = specialLabel;
    }

    public String getSpouseId() {
        return spouseId;
    }

    public void setSpouseId(String spouseId) {
        this.spouseId = spouseId;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public int getXi() {
        return xi;
    }

    public void setXi(int xi) {
        this.xi = xi;
    }

    public boolean isPermit() {
        return isPermit;
    }

    public void setPermit(boolean permit) {
        isPermit = permit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGraveaplaceName() {
        return graveaplaceName;
    }

    public void setGraveaplaceName(String graveaplaceName) {
        this.graveaplaceName = graveaplaceName;
    }

    public String getDynastyId() {
        return dynastyId;
    }

    public void setDynastyId(String dynastyId) {
        this.dynastyId = dynastyId;
    }

    public String getDynastyName() {
        return dynastyName;
    }

    public void setDynastyName(String dynastyName) {
        this.dynastyName = dynastyName;
    }

    public String getChineseLunarDeathday() {
        return chineseLunarDeathday;
    }

    public void setChineseLunarDeathday(String chineseLunarDeathday) {
        this.chineseLunarDeathday = chineseLunarDeathday;
    }

    public String getDeathday() {
        return deathday;
    }

    public void setDeathday(String deathday) {
        this.deathday = deathday;
    }

    public String getBirthplaceName() {
        return birthplaceName;
    }

    public void setBirthplaceName(String birthplaceName) {
        this.birthplaceName = birthplaceName;
    }

    public String getDeathDynastyId() {
        return deathDynastyId;
    }

    public void setDeathDynastyId(String deathDynastyId) {
        this.deathDynastyId = deathDynastyId;
    }

    public String getDeathDynastyName() {
        return deathDynastyName;
    }

    public void setDeathDynastyName(String deathDynastyName) {
        this.deathDynastyName = deathDynastyName;
    }

    public String getChineseLunarBirthday() {
        return chineseLunarBirthday;
    }

    public void setChineseLunarBirthday(String chineseLunarBirthday) {
        this.chineseLunarBirthday = chineseLunarBirthday;
    }

    /**
     * Shares appellation with getAppellative/setAppellative above.
     */
    public String getAppellation() {
        return appellation;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    /**
     * Underscore-named accessors for the same field as getAvatarUri/setAvatarUri.
     */
    public String getAvatar_uri() {
        return avatar_uri;
    }

    public void setAvatar_uri(String avatar_uri) {
        this.avatar_uri = avatar_uri;
    }

    public String getDeath_cause() {
        return death_cause;
    }

    public void setDeath_cause(String death_cause) {
        this.death_cause = death_cause;
    }

    /**
     * The "other" date variants are separate strings and are not kept in step with birthday or
     * deathday.
     */
    public String getBirthdayOther() {
        return birthdayOther;
    }

    public void setBirthdayOther(String birthdayOther) {
        this.birthdayOther = birthdayOther;
    }

    public String getDeathdayOther() {
        return deathdayOther;
    }

    public void setDeathdayOther(String deathdayOther) {
        this.deathdayOther = deathdayOther;
    }
}
