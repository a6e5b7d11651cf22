/*
 * Serializable holder for one order row: amount, order number, message, quantity, time, unit,
 * service charge, status, thumbnail and commodity name. Each field has a plain getter and setter,
 * with no validation.
 */
package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;

public class MineOrderBean implements Serializable {

    /**
     * orderAmount and serviceCharge are Strings, so any total must parse them first, and a null or
     * non-numeric value fails at that step.
     */
    private String orderAmount;
    private String orderNumber;
    private String msg;
    /**
     * number is an int here, while GoodsDetailBean keeps its number as a String.
     */
    private int number;
    /**
     * consumeTime is a String, unlike the int field of the same name in ConsumeDetailBean.
     */
    private String consumeTime;
    private String unit;
    private String serviceCharge;
    /**
     * orderStatus is a bare int that reads 0 until set, so a 0 cannot be told apart from a value
     * that was never filled in.
     */
    private int orderStatus;
    private String thumbUrl;
    private String commodityName;

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }
}
