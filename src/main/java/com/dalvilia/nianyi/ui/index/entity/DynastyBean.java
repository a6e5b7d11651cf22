/*
 * Holds five string values with plain getters and setters and no validation. It is Serializable,
 * so instances can travel in an Intent or Bundle.
 */
package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;

public class DynastyBean implements Serializable {

    private String dynastyId;
    private String emperor;
    private String dynastyName;
    /**
     * The year values are kept as text, so sorting or arithmetic needs parsing first; for example,
     * "9" sorts after "10" as a string.
     */
    private String dynastyYear;
    private String firstYear;

    public String getDynastyId() {
        return dynastyId;
    }

    public void setDynastyId(String dynastyId) {
        this.dynastyId = dynastyId;
    }

    public String getEmperor() {
        return emperor;
    }

    public void setEmperor(String emperor) {
        this.emperor = emperor;
    }

    public String getDynastyName() {
        return dynastyName;
    }

    public void setDynastyName(String dynastyName) {
        this.dynastyName = dynastyName;
    }

    public String getDynastyYear() {
        return dynastyYear;
    }

    public void setDynastyYear(String dynastyYear) {
        this.dynastyYear = dynastyYear;
    }

    public String getFirstYear() {
        return firstYear;
    }

    public void setFirstYear(String firstYear) {
        this.firstYear = firstYear;
    }
}
