/*
 * Holds one wallet result: the balance and day number as strings, the bill number as a long, and
 * the user id, with plain getters and setters.
 */
package com.dalvilia.nianyi.ui.my.wallet;

public class MyWalletBean {
    private String balance;
    private String dayNumber;
    /**
     * Stored as a long, so MyWalletActivity can keep it in its NxCoin field and pass it to the
     * transfer screen without parsing.
     */
    private long billNumber;
    private String userId;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public long getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(long billNumber) {
        this.billNumber = billNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
