/*
 * Holds one family-tree result: the current person as a FamilyBean, a list of that person's
 * relatives, and a relative flag. It is a plain serializable holder with no logic, and every field
 * stays at its default (false or null) until its setter runs.
 */
package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;
import java.util.List;

public class FamilyDataBean implements Serializable{

    private boolean isRelative;
    private FamilyBean me;
    private List<FamilyBean> relatives;

    public boolean isRelative() {
        return isRelative;
    }

    public void setRelative(boolean relative) {
        isRelative = relative;
    }

    public FamilyBean getMe() {
        return me;
    }

    public void setMe(FamilyBean me) {
        this.me = me;
    }

    public List<FamilyBean> getRelatives() {
        return relatives;
    }

    public void setRelatives(List<FamilyBean> relatives) {
        this.relatives = relatives;
    }

    @Override
    public String toString() {
        return "FamilyDataBean{" +
            ", isRelative=" + isRelative +
            ", me=" + me +
            ", relatives=" + relatives +
            '}';
    }
}
