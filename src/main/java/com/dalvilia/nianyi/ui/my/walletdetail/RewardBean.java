package com.dalvilia.nianyi.ui.my.walletdetail;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A line of the reward ledger (ucenter/personal/1045); isBigZero 1 is income. */
@Getter
@Setter
public class RewardBean implements Serializable {
    private String content, gmtCreate, number, balance;
    private int isBigZero;
}
