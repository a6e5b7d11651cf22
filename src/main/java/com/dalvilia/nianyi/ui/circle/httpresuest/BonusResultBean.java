/*
 * Payload for CircleContract.View.shareBonusSuccess: a double bonus amount, 0.0 until set, and a
 * user id kept as text under the lowercase name userid.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

public class BonusResultBean {

    /**
     * bonusMoney :
     * userid : 1
     */

    private double bonusMoney;
    private String userid;

    public double getBonusMoney() {
        return bonusMoney;
    }

    public void setBonusMoney(double bonusMoney) {
        this.bonusMoney = bonusMoney;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
