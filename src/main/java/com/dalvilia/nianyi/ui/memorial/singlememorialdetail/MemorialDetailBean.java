/*
 * Holds one memorial's details as the view receives them through memorialDetailSuccess: ids,
 * status codes, coordinates, a name and synopsis, nested style and music beans, and a list of
 * RelativeBean entries. Every member is a plain field with a getter and setter, with no checks or
 * conversions. It is Serializable, so the whole object graph, including relationList, can be
 * written by Java serialization as long as the nested beans are serializable too.
 */
package com.dalvilia.nianyi.ui.memorial.singlememorialdetail;

import java.io.Serializable;
import java.util.List;

public class MemorialDetailBean implements Serializable {

    /**
     * The ids here (areaId, creatorUserId, groupId, id, partnerUserId) are strings, so compare
     * them with equals rather than ==.
     */
    private String areaId;
    /**
     * auditingType, creatorType, isDelete, isFrozen, isRecommend and memorialType are ints that
     * read 0 when never set, so a real 0 cannot be told apart from a missing value.
     */
    private int auditingType;
    private int creatorType;
    private String creatorUserId;
    private String deleteType;
    /**
     * The create and modify times are kept as raw strings and are never parsed here.
     */
    private String gmtCreate;
    private String gmtModified;
    private String groupId;
    private String id;
    private int isDelete;
    private int isFrozen;
    private int isRecommend;
    /**
     * Latitude and longitude are strings and must be parsed before any numeric use; either may be
     * null if never set.
     */
    private String memorialLat;
    private String memorialLng;
    private String memorialName;
    private int memorialType;
    private String partnerUserId;
    private String qrcode;
    /**
     * The style and music beans stay null until set, and their getters do no null check, so
     * callers must test before dereferencing.
     */
    private StyleDetailBean styleMap;
    private MusicDetailBean musicMap;
    /**
     * Unlike the int flags above, the collection flag is a String, so it is tested as text, not
     * compared with a number.
     */
    private String isCollection;
    private String synopsis;
    /**
     * Null until set; there is no empty-list default.
     */
    private List<RelativeBean> relationList;

    public StyleDetailBean getStyleMap() {
        return styleMap;
    }

    public void setStyleMap(StyleDetailBean styleMap) {
        this.styleMap = styleMap;
    }

    public MusicDetailBean getMusicMap() {
        return musicMap;
    }

    public void setMusicMap(MusicDetailBean musicMap) {
        this.musicMap = musicMap;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getAuditingType() {
        return auditingType;
    }

    public void setAuditingType(int auditingType) {
        this.auditingType = auditingType;
    }

    public int getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(int creatorType) {
        this.creatorType = creatorType;
    }

    public String getCreatorUserId() {
        return creatorUserId;
    }

    public void setCreatorUserId(String creatorUserId) {
        this.creatorUserId = creatorUserId;
    }

    public String getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(String deleteType) {
        this.deleteType = deleteType;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsFrozen() {
        return isFrozen;
    }

    public void setIsFrozen(int isFrozen) {
        this.isFrozen = isFrozen;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getMemorialLat() {
        return memorialLat;
    }

    public void setMemorialLat(String memorialLat) {
        this.memorialLat = memorialLat;
    }

    public String getMemorialLng() {
        return memorialLng;
    }

    public void setMemorialLng(String memorialLng) {
        this.memorialLng = memorialLng;
    }

    public String getMemorialName() {
        return memorialName;
    }

    public void setMemorialName(String memorialName) {
        this.memorialName = memorialName;
    }

    public int getMemorialType() {
        return memorialType;
    }

    public void setMemorialType(int memorialType) {
        this.memorialType = memorialType;
    }

    public String getPartnerUserId() {
        return partnerUserId;
    }

    public void setPartnerUserId(String partnerUserId) {
        this.partnerUserId = partnerUserId;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
     * content.
     */
    public List<RelativeBean> getRelationList() {
        return relationList;
    }

    public void setRelationList(List<RelativeBean> relationList) {
        this.relationList = relationList;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
