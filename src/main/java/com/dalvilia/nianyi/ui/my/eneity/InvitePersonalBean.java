/*
 * Serializable holder for invitation data: a rule text and three further values, all kept as
 * Strings exactly as set, with plain getters and setters.
 */
package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;

public class InvitePersonalBean implements Serializable {

    private String inviteRule;
    private String onTheWay;
    /**
     * sumMoney and inviteNum are Strings, so any total or count must be parsed before arithmetic.
     */
    private String sumMoney;
    private String inviteNum;

    public String getInviteRule() {
        return inviteRule;
    }

    public void setInviteRule(String inviteRule) {
        this.inviteRule = inviteRule;
    }

    public String getOnTheWay() {
        return onTheWay;
    }

    public void setOnTheWay(String onTheWay) {
        this.onTheWay = onTheWay;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }
}
