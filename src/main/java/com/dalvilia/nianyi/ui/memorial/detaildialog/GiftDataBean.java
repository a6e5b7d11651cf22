/*
 * Serializable holder for one gift item as shown by GiftAdapter, made of plain fields with getters
 * and setters and no logic of their own. toString prints every field except msg.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import java.io.Serializable;

public class GiftDataBean implements Serializable {


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "GiftDataBean{" +
                "floorPrice=" + floorPrice +
                ", id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", commodityName='" + commodityName + '\'' +
                ", type=" + type +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", discount=" + discount +
                ", dayPrice='" + dayPrice + '\'' +
                ", freeType='" + freeType + '\'' +
                ", detail='" + detail + '\'' +
                ", isChoose=" + isChoose +
                ", serviceCharge='" + serviceCharge + '\'' +
                '}';
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    private String msg;
    private String serviceCharge;//服务费用

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    private boolean isChoose;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    private String detail;

    /**
     * floorPrice is a primitive double, so it reads 0 when it was never set.
     */
    public double getFloorPrice() {
        return floorPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    private double floorPrice;//        floorPrice	Double	底层价格

    public void setFloorPrice(double floorPrice) {
        this.floorPrice = floorPrice;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Discount is an Integer so it can be absent. GiftAdapter shows no badge for null or 100, a
     * free badge for 0, and the value divided by ten otherwise.
     */
    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public String getFreeType() {
        return freeType;
    }

    public void setFreeType(String freeType) {
        this.freeType = freeType;
    }

    private String id;//        id	String	礼品 id
    private String url;//        url	String	大图  url
    private String commodityName;//        commodityName	String	名称

    /**
     * Because type is a primitive, it defaults to 0 when never set.
     */
    private int type;//        type	int	祭品类型
    private String thumbUrl;//        thumbUrl	String	缩略图 url
    private Integer discount;//        discount	Integer	优惠折扣
    private String dayPrice;//        dayPrice	String	日租金
    private String freeType;//        freeType	String	免费类型
}
