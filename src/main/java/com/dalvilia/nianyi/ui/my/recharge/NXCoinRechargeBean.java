package com.dalvilia.nianyi.ui.my.recharge;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A recharge amount: coins, price in yuan and discount percent, all as text. */
@Getter
@Setter
public class NXCoinRechargeBean implements Serializable {
    private String number, price, discount;
}
