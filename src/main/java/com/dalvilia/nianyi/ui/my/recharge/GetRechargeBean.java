/*
 * Response model for recharge options: preset coin packages for the grid, plus range-based tiers
 * used when the user types their own amount.
 */
package com.dalvilia.nianyi.ui.my.recharge;

import java.io.Serializable;
import java.util.List;

public class GetRechargeBean implements Serializable {


    /**
     * Tiers with a min, a max and a discount, matched against a typed amount.
     */
    private List<OthersNxCoinRechargeBean> othersNxcoinRecharges;
    /**
     * Preset packages shown in the grid.
     */
    private List<NXCoinRechargeBean> nxcoinRecharges;

    public List<OthersNxCoinRechargeBean> getOthersNxcoinRecharges() {
        return othersNxcoinRecharges;
    }

    public void setOthersNxcoinRecharges(List<OthersNxCoinRechargeBean> othersNxcoinRecharges) {
        this.othersNxcoinRecharges = othersNxcoinRecharges;
    }

    public List<NXCoinRechargeBean> getNxcoinRecharges() {
        return nxcoinRecharges;
    }

    public void setNxcoinRecharges(List<NXCoinRechargeBean> nxcoinRecharges) {
        this.nxcoinRecharges = nxcoinRecharges;
    }
}
