/*
 * Plain serializable record for one matching person returned by the like-person request. Every
 * field is a String with a getter and a setter, and none of them checks its input. Because the
 * class implements Serializable, LookLikePersonActivity can put a whole bean into its result
 * Intent under "dataBean". Only relativeName, birthplaceName, sex, createUserName and avatarUrl
 * are read in these files; the other fields travel along with the bean for whoever receives it.
 */
package com.dalvilia.nianyi.ui.memorial.looklikeperson;

import java.io.Serializable;

public class LikePersonBean implements Serializable {

    /**
     * Shown in the adapter row's creator view.
     */
    private String createUserName;
    /**
     * Shown as the adapter row's name.
     */
    private String relativeName;
    private String deathdayOther;
    private String chineseLunarDeathday;
    /**
     * Shown as the adapter row's birthplace.
     */
    private String birthplaceName;
    /**
     * May be null or empty; the adapter then loads only the sex-based placeholder.
     */
    private String avatarUrl;
    private String relativeId;
    /**
     * The adapter compares this against exactly "WOMAN"; any other value, null included, is
     * handled as the male case.
     */
    private String sex;
    private String chineseLunarBirthday;
    /**
     * Java serialization matches fields by name, so renaming this or any other field changes the
     * bean's serialized form.
     */
    private String graveaplaceName;
    private String synopsis;
    private String userId;
    private String birthdayOther;
    private String deathCause;
    private String deathDynastyId;
    private String deathDynastyName;
    private String dynastyId;
    private String dynastyName;

    public String getRelativeName() {
        return relativeName;
    }

    public void setRelativeName(String relativeName) {
        this.relativeName = relativeName;
    }

    public String getDeathdayOther() {
        return deathdayOther;
    }

    public void setDeathdayOther(String deathdayOther) {
        this.deathdayOther = deathdayOther;
    }

    public String getChineseLunarDeathday() {
        return chineseLunarDeathday;
    }

    public void setChineseLunarDeathday(String chineseLunarDeathday) {
        this.chineseLunarDeathday = chineseLunarDeathday;
    }

    public String getBirthplaceName() {
        return birthplaceName;
    }

    public void setBirthplaceName(String birthplaceName) {
        this.birthplaceName = birthplaceName;
    }

    /**
     * The adapter checks this with TextUtils.isEmpty, which accepts both null and "".
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    /**
     * Can return null; callers here put the "WOMAN" literal first in equals, so a null sex does
     * not throw.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getChineseLunarBirthday() {
        return chineseLunarBirthday;
    }

    public void setChineseLunarBirthday(String chineseLunarBirthday) {
        this.chineseLunarBirthday = chineseLunarBirthday;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBirthdayOther() {
        return birthdayOther;
    }

    public void setBirthdayOther(String birthdayOther) {
        this.birthdayOther = birthdayOther;
    }

    public String getDeathCause() {
        return deathCause;
    }

    public void setDeathCause(String deathCause) {
        this.deathCause = deathCause;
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

    public String getGraveaplaceName() {
        return graveaplaceName;
    }

    public void setGraveaplaceName(String graveaplaceName) {
        this.graveaplaceName = graveaplaceName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }
}
