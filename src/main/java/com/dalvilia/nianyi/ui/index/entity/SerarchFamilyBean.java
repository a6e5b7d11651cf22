/*
 * Carries one search hit, plus a local selection flag used while picking from a list. The bean is
 * serializable, so it can be passed whole between screens with the flag kept. Only getters and
 * setters are defined, and no field is checked.
 */
package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;

/**
 * A person the server found for a search (relative/1008, relative/1108); select marks it in a
 * picking list and is not sent by the server.
 */
public class SerarchFamilyBean implements Serializable {
    /**
     * Both ids are primitive longs, so a hit the server sent without an id reads as 0 and cannot
     * be told apart from a real id of 0.
     */
    private long nxId;
    private long userId;
    private String name;
    private String sex;
    private String avatarUri;
    private String createdByUserName;
    private String birthplaceName;
    /**
     * Starts false for every new or freshly parsed hit; it changes only when a caller uses
     * setSelect, and it travels with the bean when it is serialized.
     */
    private boolean select;

    public long getNxId() {
        return nxId;
    }

    public void setNxId(long nxId) {
        this.nxId = nxId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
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

    public String getCreatedByUserName() {
        return createdByUserName;
    }

    public void setCreatedByUserName(String createdByUserName) {
        this.createdByUserName = createdByUserName;
    }

    public String getBirthplaceName() {
        return birthplaceName;
    }

    public void setBirthplaceName(String birthplaceName) {
        this.birthplaceName = birthplaceName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
