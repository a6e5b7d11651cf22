package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;

/**
 * A collateral rank offered in CollateralRankActivity: its id (1000 for the eldest, else 1 to 50)
 * and its name.
 */
public class CollateralRankBean implements Serializable {
    private int rankId;
    private String rankName;

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }
}
