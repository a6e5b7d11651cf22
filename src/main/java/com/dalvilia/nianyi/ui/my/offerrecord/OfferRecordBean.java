/*
 * Serializable holder for a single offering record, carrying the memorial it went to, the item's
 * count, unit and name, a creation time and optional dynamic content. The shown code only ever
 * reads its fields through getters; OfferRecordAdapter uses them to build a row's sentence, its
 * clickable memorial name and its time line. Each field has a plain getter and setter with no
 * validation, so an unset reference field stays null and an unset number or type stays 0.
 */
package com.dalvilia.nianyi.ui.my.offerrecord;

import java.io.Serializable;

/**
 * 我的供品记录实体
 */
public class OfferRecordBean implements Serializable {
    //供品数量
    private int number;
    //供品单位
    private String unit;
    //祭奠名称
    private String memorialName;
    //祭奠Id
    private String memorialId;
    //祭奠类型
    private int memorialType;
    //供品主体Id
    private String commodityId;
    //供品主体名称
    private String commodityName;
    //供品时间
    private String gmtCreate;
    //动态内容(为空不显示)
    private String dyContent;

    /**
     * The adapter appends the number straight before the unit with no separator.
     */
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The adapter uses this name's length to find where the clickable span ends.
     */
    public String getMemorialName() {
        return memorialName;
    }

    public void setMemorialName(String memorialName) {
        this.memorialName = memorialName;
    }

    public String getMemorialId() {
        return memorialId;
    }

    public void setMemorialId(String memorialId) {
        this.memorialId = memorialId;
    }

    /**
     * Passed to UserClickSpan together with the memorial id.
     */
    public int getMemorialType() {
        return memorialType;
    }

    public void setMemorialType(int memorialType) {
        this.memorialType = memorialType;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * Kept as a String and displayed exactly as it is.
     */
    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * When this is null or empty, the adapter leaves out the parenthesised part.
     */
    public String getDyContent() {
        return dyContent;
    }

    public void setDyContent(String dyContent) {
        this.dyContent = dyContent;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }
}
