/*
 * Serializable holder for a list of VIP options (rankTimeList) and an int flag isFistPay; it only
 * stores and returns what is set, and the list is null until set.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import java.io.Serializable;
import java.util.List;

public class VipMemorialEneity implements Serializable {
    private int isFistPay;
    private List<VipMemorialBean> rankTimeList;

    public List<VipMemorialBean> getRankTimeList() {
        return rankTimeList;
    }

    public void setRankTimeList(List<VipMemorialBean> rankTimeList) {
        this.rankTimeList = rankTimeList;
    }

    public int getIsFistPay() {
        return isFistPay;
    }

    public void setIsFistPay(int isFistPay) {
        this.isFistPay = isFistPay;
    }

}
