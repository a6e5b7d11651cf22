/*
 * Serializable model of one memorial, used both for list items and for the single detail the
 * presenter returns. Most server fields are Strings even when they hold counts or 0/1 flags, so
 * callers must parse or compare them as text. The trailing booleans and temp counters start at
 * false and 0 and hold per-item display state next to the server data. Because of Java
 * serialization, every non-null referenced object, such as longLight or the list elements, must be
 * serializable too.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import java.io.Serializable;
import java.util.List;

public class MemorialNewListBean implements Serializable {
    private String memorialId;//纪念馆id
    /**
     * buyCount, memoryNumber, shareNumber and guestbookCount are Strings, so arithmetic needs
     * parsing, and a null or non-numeric value makes Integer.parseInt throw.
     */
    private String buyCount ;/* 购买次数 */
    private String memoryNumber;//追忆数
    private String shareNumber;//分享数
    private String guestbookCount;//留言数
    private String memorialName;//名称
    private String titleOne;/*/赞颂标题*/
    private String titleTwo;/*/墓志铭*/
    /**
     * With the flag held as text, a check like "1".equals(isCollection) treats null the same as 0.
     */
    private String isCollection;//是否收藏，0否，1是
    private String isDelete;//是否削发宣言 0否，1是
    private String styleUrl;//皮肤样式
    private String musicUrl;//音乐链接
    private String qrcode;/*二维码名称 用于判断是否有功德碑 false 没有二维码 true 有二维码*/
    private String payType;//购买类型 1 表示至尊纪念馆 2 普通纪念馆
    private String payName;//支付姓名
    private String memorialCategory;//纪念馆分类
    private String isThreed;
    private String stickMBUrl;/*显示削发宣言按钮[string] (Href1) 头像*/
    /**
     * categoryType and isMemory are ints, so a value missing from the response stays 0, which for
     * categoryType is neither of the two listed cases.
     */
    private int categoryType;/*//1 是当事人 2是至亲*/
    private int isMemory;/*第一次创建纪念馆是否 进入记忆酒店 0否，1是*/
    /**
     * Both lists may be null when the response omits them.
     */
    private List<StickCommodityListBean> stickCommodityList;/* 削发当事人属性*/
    private List<NewRelationMapBean> relationMap;/*其余至亲属性*/
    private LongLightBean longLight;/*长明灯*/
    private String chineseCreateTime;//农历创建时间
    private String chineseBirthTime;//农历出生时间
    private String chineseDeathTime;//农历离开时间
    private String pwUrl;//密码二维码
    private String memorialType;//1、名人 2、家族 3、父母 4、祖父母 5、外祖父母 6、夫妻 7、子女
    /**
     * These display flags are not part of the Chinese-commented server fields above and start
     * false on every new instance, including each list item.
     */
    private boolean isShowDetail=false;//判断是否展示点赞送礼弹窗
    private boolean isShowDoubleDetail=false;//判断是否展示双人纪念馆点赞送礼弹窗
    private boolean isShowLieshiDetail=false;//判断是否展示烈士纪念馆点赞送礼弹窗
    private boolean isShowShijianDetail=false;//判断是否展示事件纪念馆点赞送礼弹窗
    /**
     * The temp counters are ints kept apart from the String memoryNumber and shareNumber, so
     * changing one never updates the other.
     */
    private int tempHuainianNum=0;//缓存追忆数
    private int tempShareNum=0;//缓存分享数

    public String getPwUrl() {
        return pwUrl;
    }

    public void setPwUrl(String pwUrl) {
        this.pwUrl = pwUrl;
    }

    public String getChineseDeathTime() {
        return chineseDeathTime;
    }

    public void setChineseDeathTime(String chineseDeathTime) {
        this.chineseDeathTime = chineseDeathTime;
    }

    public String getChineseBirthTime() {
        return chineseBirthTime;
    }

    public void setChineseBirthTime(String chineseBirthTime) {
        this.chineseBirthTime = chineseBirthTime;
    }

    public String getChineseCreateTime() {
        return chineseCreateTime;
    }

    public void setChineseCreateTime(String chineseCreateTime) {
        this.chineseCreateTime = chineseCreateTime;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public LongLightBean getLongLight() {
        return longLight;
    }

    public void setLongLight(LongLightBean longLight) {
        this.longLight = longLight;
    }

    public String getStickMBUrl() {
        return stickMBUrl;
    }

    public void setStickMBUrl(String stickMBUrl) {
        this.stickMBUrl = stickMBUrl;
    }

    /**
     * Returns the held list itself, so edits made through it change this bean.
     */
    public List<StickCommodityListBean> getStickCommodityList() {
        return stickCommodityList;
    }

    public void setStickCommodityList(List<StickCommodityListBean> stickCommodityList) {
        this.stickCommodityList = stickCommodityList;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<NewRelationMapBean> getRelationMap() {
        return relationMap;
    }

    public void setRelationMap(List<NewRelationMapBean> relationMap) {
        this.relationMap = relationMap;
    }

    public String getMemorialId() {
        return memorialId;
    }

    public void setMemorialId(String memorialId) {
        this.memorialId = memorialId;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getMemorialType() {
        return memorialType;
    }

    public void setMemorialType(String memorialType) {
        this.memorialType = memorialType;
    }

    public String getGuestbookCount() {
        return guestbookCount;
    }

    public void setGuestbookCount(String guestbookCount) {
        this.guestbookCount = guestbookCount;
    }

    public String getMemorialName() {
        return memorialName;
    }

    public void setMemorialName(String memorialName) {
        this.memorialName = memorialName;
    }

    public String getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(String shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getMemoryNumber() {
        return memoryNumber;
    }

    public void setMemoryNumber(String memoryNumber) {
        this.memoryNumber = memoryNumber;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getStyleUrl() {
        return styleUrl;
    }

    public void setStyleUrl(String styleUrl) {
        this.styleUrl = styleUrl;
    }

    public String getMemorialCategory() {
        return memorialCategory;
    }

    public void setMemorialCategory(String memorialCategory) {
        this.memorialCategory = memorialCategory;
    }

    public String getIsThreed() {
        return isThreed;
    }

    public void setIsThreed(String isThreed) {
        this.isThreed = isThreed;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Boolean getters keep the field name while setters drop the is prefix, so the property pair
     * is isShowDetail and setShowDetail.
     */
    public boolean isShowDetail() {
        return isShowDetail;
    }

    public void setShowDetail(boolean showDetail) {
        isShowDetail = showDetail;
    }

    public boolean isShowDoubleDetail() {
        return isShowDoubleDetail;
    }

    public void setShowDoubleDetail(boolean showDoubleDetail) {
        isShowDoubleDetail = showDoubleDetail;
    }

    /**
     * Returns the cached count, 0 until set; it is independent of getMemoryNumber.
     */
    public int getTempHuainianNum() {
        return tempHuainianNum;
    }

    public void setTempHuainianNum(int tempHuainianNum) {
        this.tempHuainianNum = tempHuainianNum;
    }

    /**
     * Returns the cached share count, 0 until set; it is independent of getShareNumber.
     */
    public int getTempShareNum() {
        return tempShareNum;
    }

    public void setTempShareNum(int tempShareNum) {
        this.tempShareNum = tempShareNum;
    }

    /**
     * Returns 0 both when the server sent 0 and when it sent nothing.
     */
    public int getIsMemory() {
        return isMemory;
    }

    public void setIsMemory(int isMemory) {
        this.isMemory = isMemory;
    }

    /**
     * Same naming pattern as isShowDetail: the getter keeps the is prefix and the setter drops it.
     */
    public boolean isShowLieshiDetail() {
        return isShowLieshiDetail;
    }

    public void setShowLieshiDetail(boolean showLieshiDetail) {
        isShowLieshiDetail = showLieshiDetail;
    }

    public boolean isShowShijianDetail() {
        return isShowShijianDetail;
    }

    public void setShowShijianDetail(boolean showShijianDetail) {
        isShowShijianDetail = showShijianDetail;
    }

    public String getTitleOne() {
        return titleOne;
    }

    public void setTitleOne(String titleOne) {
        this.titleOne = titleOne;
    }

    public String getTitleTwo() {
        return titleTwo;
    }

    public void setTitleTwo(String titleTwo) {
        this.titleTwo = titleTwo;
    }
}
