/*
 * Holds the four visibility flags returned for one relative, which UserDetailSettingActivity reads
 * to set its switches. Each flag counts as on only when it equals 1; any other value, including
 * the default 0, leaves its switch off.
 */
package com.dalvilia.nianyi.ui.index.userdetailsetting;

import java.io.Serializable;

public class GetUserSettingBean implements Serializable {
    /**
     * The two tree flags drive the tree switches, and the two dynamic flags drive the circle
     * switches.
     */
    private int meNotLookTree;
    private int notMeLookTree;
    private int meNotLookDynamic;
    private int notMeLookDynamic;

    public int getMeNotLookTree() {
        return meNotLookTree;
    }

    public void setMeNotLookTree(int meNotLookTree) {
        this.meNotLookTree = meNotLookTree;
    }

    public int getNotMeLookTree() {
        return notMeLookTree;
    }

    public void setNotMeLookTree(int notMeLookTree) {
        this.notMeLookTree = notMeLookTree;
    }

    public int getMeNotLookDynamic() {
        return meNotLookDynamic;
    }

    public void setMeNotLookDynamic(int meNotLookDynamic) {
        this.meNotLookDynamic = meNotLookDynamic;
    }

    public int getNotMeLookDynamic() {
        return notMeLookDynamic;
    }

    public void setNotMeLookDynamic(int notMeLookDynamic) {
        this.notMeLookDynamic = notMeLookDynamic;
    }
}
