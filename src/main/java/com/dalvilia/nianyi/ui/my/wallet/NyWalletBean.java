/*
 * Serializable reply of minePurse: the total amount and the coin count, both kept as the strings
 * received and shown as text by the wallet screen.
 */
package com.dalvilia.nianyi.ui.my.wallet;

import java.io.Serializable;

public class NyWalletBean implements Serializable {
    private String countAmount;//总金额
    private String billNumber;//年币

    public String getCountAmount() {
        return countAmount;
    }

    public void setCountAmount(String countAmount) {
        this.countAmount = countAmount;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }
}
