/*
 * Plain data holder for one memorial entry: avatar, event time, id, type code, name, place and a
 * list of related-person records, each with a getter and setter. It implements Serializable, so
 * instances can go through Java serialization, for example as an Android Intent or Bundle extra.
 * CollectionFragment reads the id from it when removing an entry from the collection.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import java.io.Serializable;
import java.util.List;

public class CenterMemorialBean implements Serializable {

    private String avatarUrl;
    private String gmtEvent;
    /**
     * Kept as a String, while DelMemorialReq sends a memorial id as a long.
     */
    private String memorialId;
    private int memorialType;
    private String memorialName;
    private String place;
    /**
     * Null until set. Serializing the bean also serializes this list, so the list object and its
     * MemorialInfoBean elements must be serializable too.
     */
    private List<MemorialInfoBean> relativeInfo;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getGmtEvent() {
        return gmtEvent;
    }

    public void setGmtEvent(String gmtEvent) {
        this.gmtEvent = gmtEvent;
    }

    public String getMemorialId() {
        return memorialId;
    }

    public void setMemorialId(String memorialId) {
        this.memorialId = memorialId;
    }

    public int getMemorialType() {
        return memorialType;
    }

    public void setMemorialType(int memorialType) {
        this.memorialType = memorialType;
    }

    public String getMemorialName() {
        return memorialName;
    }

    public void setMemorialName(String memorialName) {
        this.memorialName = memorialName;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public List<MemorialInfoBean> getRelativeInfo() {
        return relativeInfo;
    }

    public void setRelativeInfo(List<MemorialInfoBean> relativeInfo) {
        this.relativeInfo = relativeInfo;
    }

}
