/*
 * Plain data holder for a commodity and its day-related details: the commodity id and name, a
 * thumbnail URL, detail text, a day id, content, price and number, and a longLight string. It is
 * Serializable, so an instance can travel in an Intent extra or a Bundle. Each field has a plain
 * getter and setter with no checks.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import java.io.Serializable;

public class LightMemeorialBean implements Serializable {

    private int commodityId;
    private String thumbUrl;
    private String dayContent;
    /**
     * Price and day number are held as strings, so any arithmetic on them needs parsing first. The
     * two ids are ints.
     */
    private String dayPrice;
    private String dayNumber;
    private String commodityName;
    private int dayId;
    private String detail;
    private String longLight;

    public String getDayContent() {
        return dayContent;
    }

    public void setDayContent(String dayContent) {
        this.dayContent = dayContent;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public int getDayId() {
        return dayId;
    }

    public void setDayId(int dayId) {
        this.dayId = dayId;
    }

    public String getLongLight() {
        return longLight;
    }

    public void setLongLight(String longLight) {
        this.longLight = longLight;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
