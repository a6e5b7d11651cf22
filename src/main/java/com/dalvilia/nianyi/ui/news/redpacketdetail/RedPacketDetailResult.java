/*
 * Holds the fields of a red packet detail response so the detail screen can read them through
 * getters. Amounts, size, expiry flag and sex are all kept as strings, with no parsing or
 * validation here, so callers must convert them. receiveNumber is the only numeric field. Every
 * setter stores its argument as given.
 */
package com.dalvilia.nianyi.ui.news.redpacketdetail;

import java.util.List;

public class RedPacketDetailResult {

    private String packetSize;//红包大小
    private String receiveMoney;//领取金额		String
    private String content;//红包内容		String
    private String sendUserId;//发送人userid		String
    private String sendName;//发送人名称		String
    private String totalMoney;//总金额		String
    private String sendUrl;//发送人头像URL		String
    /**
     * Stays 0 when never set, unlike the String fields, which stay null.
     */
    private long receiveNumber;//红包领取人数		Number
    /**
     * Entries of type RedPacketDetailBean; null until setBillList is called, so readers must check
     * before iterating.
     */
    private List<RedPacketDetailBean> billList;
    /**
     * Kept as a String rather than a boolean; the values it may take are not checked here.
     */
    private String isExpire;
    private String sendAppellation;
    /**
     * Raw string; nothing in this class limits it to particular values.
     */
    private String sendSex;

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getSendUrl() {
        return sendUrl;
    }

    public void setSendUrl(String sendUrl) {
        this.sendUrl = sendUrl;
    }

    public long getReceiveNumber() {
        return receiveNumber;
    }

    public void setReceiveNumber(long receiveNumber) {
        this.receiveNumber = receiveNumber;
    }

    public String getPacketSize() {
        return packetSize;
    }

    public void setPacketSize(String packetSize) {
        this.packetSize = packetSize;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public String getSendAppellation() {
        return sendAppellation;
    }

    public void setSendAppellation(String sendAppellation) {
        this.sendAppellation = sendAppellation;
    }

    public List<RedPacketDetailBean> getBillList() {
        return billList;
    }

    public void setBillList(List<RedPacketDetailBean> billList) {
        this.billList = billList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getSendSex() {
        return sendSex;
    }

    public void setSendSex(String sendSex) {
        this.sendSex = sendSex;
    }


    public String getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(String isExpire) {
        this.isExpire = isExpire;
    }

}
