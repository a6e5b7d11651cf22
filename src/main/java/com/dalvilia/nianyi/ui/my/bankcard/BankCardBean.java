/*
 * Serializable holder for one bound bank card from the card list request. BankCardListActivity
 * reads its quotas and bank id, and CardPageAdapter reads its name, number and background URL.
 */
package com.dalvilia.nianyi.ui.my.bankcard;

import java.io.Serializable;

public class BankCardBean implements Serializable{

    private String bankName;            // 银行卡名称
    private long bankType;          // 银行卡类型
    private String bankUrl;             // 银行卡背景图
    /**
     * CardPageAdapter shows only its last four characters, and nothing when it has four or fewer.
     */
    private String cardNumber;          // 卡号
    /**
     * Both quotas are passed as the format argument of bank_card_limit_yuan when their card's page
     * is shown.
     */
    private double maxDayQuota;         // 日限额
    private double maxPenQuota;         // 单笔限额
    /**
     * BankCardListActivity.onDelete sends this value as bankId in the delete request.
     */
    private String bankId;              // 银行卡ID
    private String relativeId;          // 绑卡ID

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public long getBankType() {
        return bankType;
    }

    public void setBankType(long bankType) {
        this.bankType = bankType;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public double getMaxDayQuota() {
        return maxDayQuota;
    }

    public void setMaxDayQuota(double maxDayQuota) {
        this.maxDayQuota = maxDayQuota;
    }

    public double getMaxPenQuota() {
        return maxPenQuota;
    }

    public void setMaxPenQuota(double maxPenQuota) {
        this.maxPenQuota = maxPenQuota;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }
}
