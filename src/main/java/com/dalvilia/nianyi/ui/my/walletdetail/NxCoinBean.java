package com.dalvilia.nianyi.ui.my.walletdetail;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A line of the coin ledger (ucenter/personal/1044); isBigZero 1 is income. */
@Getter
@Setter
public class NxCoinBean implements Serializable {
    private String content, gmtCreate, number, discountPrice, balance;
    private int isBigZero;
}
