/*
 * Serializable holder of string fields for one record, each with a plain getter and setter.
 * DeadInforFragment shows up to two of these records, replacing any null or empty field with
 * placeholder text.
 */
package com.dalvilia.nianyi.ui.memorial.deadinfo;

import java.io.Serializable;

/*
 * Description:死者信息
 */

public class DeadInfoBean implements Serializable {

    /**
     * Shown in the first or second panel's relation row.
     */
    private String appellative;
    /**
     * This is the value the fragment shows as the date; deathday is not read there.
     */
    private String deathTime;
    private String birthday;
    /**
     * Shown in the birth row of each panel.
     */
    private String birthplaceName;
    /**
     * Drives the collapsible text block and whether its more button is visible.
     */
    private String synopsis;
    /**
     * Shown in the place row of each panel.
     */
    private String graveaplaceName;
    private String deathday;
    /**
     * Shown in the reason row of each panel.
     */
    private String deathCause;

    public String getAppellative() {
        return appellative;
    }

    public void setAppellative(String appellative) {
        this.appellative = appellative;
    }

    public String getDeathTime() {
        return deathTime;
    }

    public void setDeathTime(String deathTime) {
        this.deathTime = deathTime;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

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

    public String getDeathCause() {
        return deathCause;
    }

    public void setDeathCause(String deathCause) {
        this.deathCause = deathCause;
    }
}
