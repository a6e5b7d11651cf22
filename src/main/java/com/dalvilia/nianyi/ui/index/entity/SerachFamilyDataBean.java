/*
 * Carries one entry of a family search result as plain fields with getters and setters and no
 * logic: numeric identifiers, an int algebra value, display text such as name, appellative and
 * sex, an avatar address, an isAppoint flag and the spouse's name. The long and int fields default
 * to 0 and the strings to null until they are set, so a stored 0 cannot be told apart from a value
 * never filled in.
 */
package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;

public class SerachFamilyDataBean implements Serializable {

    private long nxId;
    private long nxNum;
    private long personNum;
    private long userId;
    private int algebra;
    private String appellative;
    private String avatarUri;
    private boolean isAppoint;
    private String name;
    private String sex;
    private String spouseName; // 配偶名字

    public long getNxId() {
        return nxId;
    }

    public void setNxId(long nxId) {
        this.nxId = nxId;
    }

    public long getNxNum() {
        return nxNum;
    }

    public void setNxNum(long nxNum) {
        this.nxNum = nxNum;
    }

    public long getPersonNum() {
        return personNum;
    }

    public void setPersonNum(long personNum) {
        this.personNum = personNum;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getAlgebra() {
        return algebra;
    }

    public void setAlgebra(int algebra) {
        this.algebra = algebra;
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

    /**
     * Because the field is named isAppoint, the accessors become isIsAppoint and setIsAppoint, and
     * JavaBeans introspection reports the property as isAppoint, not appoint.
     */
    public boolean isIsAppoint() {
        return isAppoint;
    }

    public void setIsAppoint(boolean isAppoint) {
        this.isAppoint = isAppoint;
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

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }
}
