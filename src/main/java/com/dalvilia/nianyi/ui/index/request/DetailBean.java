/*
 * Holds one person's extended profile as private fields behind plain getters and setters. The
 * fields cover education, faith, nation, politics, language, job and several free-text entries.
 * The class is Serializable and does not extend CommonRequest; EditFamilyInfoReq nests it as its
 * detail field, so it is serialized inside that body. Every field is a boxed or reference type, so
 * each one can stay null until set.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Serializable lets a whole instance be put into an Android Intent or Bundle; Long, Integer and
 * String, the only field types, are serializable too.
 */
public class DetailBean implements Serializable {

    /**
     * Boxed, so it stays null until set instead of defaulting to 0.
     */
    @Expose
    private Long id;
    @Expose
    private String comment;
    @Expose
    private String desire;
    @Expose
    private String dream;
    /**
     * educationId and educationName are stored independently, and setting one never changes the
     * other. The same holds for the faith, nation and politics id and name pairs, so callers keep
     * each pair consistent themselves.
     */
    @Expose
    private Integer educationId;
    @Expose
    private String educationName;
    @Expose
    private Integer faithId;
    @Expose
    private String faithName;
    @Expose
    private String familyTraining;
    @Expose
    private String graduateSchool;
    @Expose
    private String gratefulPerson;
    @Expose
    private String hobby;
    @Expose
    private String honor;
    @Expose
    private String influential;
    @Expose
    private String job;
    /**
     * languageId has no matching name field, so for language only the numeric id is carried.
     */
    @Expose
    private Integer languageId;
    @Expose
    private Integer nationId;
    @Expose
    private String nationName;
    @Expose
    private String personalProfile;
    @Expose
    private Integer politicsId;
    @Expose
    private String politicsName;
    @Expose
    private String seniority;
    /**
     * tanghao is a plain string with no id counterpart, and it is sent as the caller gives it.
     */
    @Expose
    private String tanghao;
    @Expose
    private String unforgettableThing;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The accessors below are in a different order from the fields. Each one just reads or writes
     * its field, with no validation or trimming.
     */
    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getPoliticsName() {
        return politicsName;
    }

    public void setPoliticsName(String politicsName) {
        this.politicsName = politicsName;
    }

    public String getFaithName() {
        return faithName;
    }

    public void setFaithName(String faithName) {
        this.faithName = faithName;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public String getDesire() {
        return desire;
    }

    public void setDesire(String desire) {
        this.desire = desire;
    }

    public String getDream() {
        return dream;
    }

    public void setDream(String dream) {
        this.dream = dream;
    }

    /**
     * Returns the boxed value, so unboxing it into an int throws NullPointerException while the
     * field is unset; the same applies to every Integer getter here.
     */
    public Integer getEducationId() {
        return educationId;
    }

    public void setEducationId(Integer educationId) {
        this.educationId = educationId;
    }

    public Integer getFaithId() {
        return faithId;
    }

    public void setFaithId(Integer faithId) {
        this.faithId = faithId;
    }

    public String getFamilyTraining() {
        return familyTraining;
    }

    public void setFamilyTraining(String familyTraining) {
        this.familyTraining = familyTraining;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public String getGratefulPerson() {
        return gratefulPerson;
    }

    public void setGratefulPerson(String gratefulPerson) {
        this.gratefulPerson = gratefulPerson;
    }

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public String getInfluential() {
        return influential;
    }

    public void setInfluential(String influential) {
        this.influential = influential;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    /**
     * Because languageId has no name partner, this getter is the only way to read the language
     * choice back.
     */
    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public Integer getNationId() {
        return nationId;
    }

    public void setNationId(Integer nationId) {
        this.nationId = nationId;
    }

    public String getPersonalProfile() {
        return personalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        this.personalProfile = personalProfile;
    }

    public Integer getPoliticsId() {
        return politicsId;
    }

    public void setPoliticsId(Integer politicsId) {
        this.politicsId = politicsId;
    }

    public String getSeniority() {
        return seniority;
    }

    public void setSeniority(String seniority) {
        this.seniority = seniority;
    }

    public String getTanghao() {
        return tanghao;
    }

    public void setTanghao(String tanghao) {
        this.tanghao = tanghao;
    }

    public String getUnforgettableThing() {
        return unforgettableThing;
    }

    public void setUnforgettableThing(String unforgettableThing) {
        this.unforgettableThing = unforgettableThing;
    }
}
