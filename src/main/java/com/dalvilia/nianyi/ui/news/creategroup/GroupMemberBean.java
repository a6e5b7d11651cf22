/*
 * Holds one group member as returned by the create-group-member request, with display fields and
 * ids all kept as strings behind plain getters and setters. It is Serializable, so single members
 * or lists of them can be put into a Bundle or an Intent extra.
 */
package com.dalvilia.nianyi.ui.news.creategroup;

import java.io.Serializable;

public class GroupMemberBean implements Serializable {

    private String appellative;
    private String avatarUri;
    private String name;
    private String nxId;
    private String userId;
    /**
     * Index letter that GroupPinyinComparator orders by. It may be null, and the comparator then
     * treats it as the text "null".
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
