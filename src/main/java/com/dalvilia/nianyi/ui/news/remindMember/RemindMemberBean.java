/*
 * Serializable holder for one member who can be reminded: display name, appellative, avatar
 * reference, sex, two identifiers, and the section letter used for alphabetical grouping. Every
 * field is a String with a plain getter and setter and no validation.
 */
package com.dalvilia.nianyi.ui.news.remindMember;

import java.io.Serializable;

public class RemindMemberBean implements Serializable {

    private String appellative;
    private String avatarUri;
    private String name;
    private String nxId;
    private String userId;
    /**
     * Read by PinyinComparator through getLetters; a null value compares there as the string
     * "null", because the comparator wraps it in String.valueOf.
     */
    private String letters;
    private String sex;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
