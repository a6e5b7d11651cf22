/*
 * Serializable holder for one product's details: text fields, int flags and ids, a creation time
 * and two lists of image strings. Every accessor reads or writes its field directly, with no
 * validation or conversion.
 */
package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean implements Serializable {

    private String content;
    private String materialQuality;
    /**
     * isImport and isMade are ints, not booleans, and read 0 until a setter runs.
     */
    private int isImport;
    private int productId;
    private String productProp;
    private String productSize;
    private String technology;
    private String productName;
    /**
     * number, price and browseNum are Strings, so any arithmetic on them needs parsing first and
     * can fail with NumberFormatException on a null or non-numeric value.
     */
    private String number;
    /**
     * createTime is a long, unlike the int consumeTime in ConsumeDetailBean.
     */
    private long createTime;
    private String price;
    /**
     * creater is an int while shopId is a String, so comparing or combining ids needs a conversion
     * first.
     */
    private int creater;
    private int isMade;
    private String shopId;
    private String browseNum;
    private String productNo;
    /**
     * Both image lists stay null until set, so code that iterates them must check for null.
     */
    private List<String> imageHeaderList;
    private List<String> imageDetailList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMaterialQuality() {
        return materialQuality;
    }

    public void setMaterialQuality(String materialQuality) {
        this.materialQuality = materialQuality;
    }

    public int getIsImport() {
        return isImport;
    }

    public void setIsImport(int isImport) {
        this.isImport = isImport;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductProp() {
        return productProp;
    }

    public void setProductProp(String productProp) {
        this.productProp = productProp;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCreater() {
        return creater;
    }

    public void setCreater(int creater) {
        this.creater = creater;
    }

    public int getIsMade() {
        return isMade;
    }

    public void setIsMade(int isMade) {
        this.isMade = isMade;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this bean's contents.
     */
    public List<String> getImageHeaderList() {
        return imageHeaderList;
    }

    /**
     * Keeps the caller's list without copying, so later changes to that list show through the
     * getter.
     */
    public void setImageHeaderList(List<String> imageHeaderList) {
        this.imageHeaderList = imageHeaderList;
    }

    public List<String> getImageDetailList() {
        return imageDetailList;
    }

    public void setImageDetailList(List<String> imageDetailList) {
        this.imageDetailList = imageDetailList;
    }
}
