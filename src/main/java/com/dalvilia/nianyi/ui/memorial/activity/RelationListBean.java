/*
 * Holds twelve text fields for one entry, each read and written through a plain getter and setter
 * with no checks or conversion. Birth and death values are kept as raw strings, so any date format
 * is whatever the data source supplied. Nothing keeps the separate deathTime and deathday values
 * consistent. Implementing Serializable with only String fields lets instances travel inside
 * intents, bundles or a RelationMapBean.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import java.io.Serializable;

/**
 * Has no constructor of its own, so the implicit no-argument one creates an instance with every
 * field null until set.
 */
public class RelationListBean implements Serializable{
    private String avatarUri;
    private String birthday;
    private String deathTime;
    private String sex;
    private String graveaplaceName;
    private String synopsis;
    private String deathday;
    private String birthplaceName;
    private String nxId;
    private String name;
    private String deathDynastyName;
    private String deathCause;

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

    public String getDeathTime() {
        return deathTime;
    }

    public void setDeathTime(String deathTime) {
        this.deathTime = deathTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGraveaplaceName() {
        return graveaplaceName;
    }

    public void setGraveaplaceName(String graveaplaceName) {
        this.graveaplaceName = graveaplaceName;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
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

    /**
     * nxId is an opaque string here; it is never parsed or compared in this class.
     */
    public String getNxId() {
        return nxId;
    }

    public void setNxId(String nxId) {
        this.nxId = nxId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeathDynastyName() {
        return deathDynastyName;
    }

    public void setDeathDynastyName(String deathDynastyName) {
        this.deathDynastyName = deathDynastyName;
    }

    public String getDeathCause() {
        return deathCause;
    }

    public void setDeathCause(String deathCause) {
        this.deathCause = deathCause;
    }
}
