/*
 * Carries the personal data that MyPresent's personalData request delivers to the view's success
 * callback. It is a plain holder of fourteen private fields, each with a getter and a setter, and
 * has no logic or validation. Every String field stays null until it is set.
 */
package com.dalvilia.nianyi.ui.my.fragment;

public class PersonalBean {

    private String userId;
    private String url;
    /**
     * Count-like values such as relativeNumber, dayNumber and memorialNumber are stored as text.
     * Callers that need arithmetic must parse them and handle null or non-numeric content.
     */
    private String relativeNumber;
    private String dayNumber;
    private String nxNum;
    private String relativeId;
    private String qrcode;
    private String sex;
    private String dynamicNumber;
    private String birthplaceName;
    private String memorialNumber;
    private String relativeName;
    /**
     * This is the only primitive field, so it defaults to false rather than null when never set.
     */
    private boolean isShop;
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Under JavaBean naming, the isShop/setShop pair exposes a property called shop, not isShop.
     * This matters to tools that bind through accessors rather than fields.
     */
    public boolean isShop() {
        return isShop;
    }

    public void setShop(boolean shop) {
        isShop = shop;
    }

    public String getRelativeNumber() {
        return relativeNumber;
    }

    public void setRelativeNumber(String relativeNumber) {
        this.relativeNumber = relativeNumber;
    }

    public String getRelativeName() {
        return relativeName;
    }

    public void setRelativeName(String relativeName) {
        this.relativeName = relativeName;
    }

    public String getMemorialNumber() {
        return memorialNumber;
    }

    public void setMemorialNumber(String memorialNumber) {
        this.memorialNumber = memorialNumber;
    }


    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    public String getDynamicNumber() {
        return dynamicNumber;
    }

    public void setDynamicNumber(String dynamicNumber) {
        this.dynamicNumber = dynamicNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public String getNxNum() {
        return nxNum;
    }

    public void setNxNum(String nxNum) {
        this.nxNum = nxNum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthplaceName() {
        return birthplaceName;
    }

    public void setBirthplaceName(String birthplaceName) {
        this.birthplaceName = birthplaceName;
    }
}
