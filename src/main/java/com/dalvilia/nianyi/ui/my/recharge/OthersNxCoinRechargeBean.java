package com.dalvilia.nianyi.ui.my.recharge;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The discount for a freely typed amount in [minNumber, maxNumber). */
@Getter
@Setter
public class OthersNxCoinRechargeBean implements Serializable {
    private double minNumber, maxNumber;
    private int discount;
}
