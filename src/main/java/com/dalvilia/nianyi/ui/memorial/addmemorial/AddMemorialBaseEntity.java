/*
 * Holds a memorial's type, creator user id and memorial id as plain strings for the memorialBase
 * part of AddMemorialReq; @Expose marks each field as one Gson may write when it is set to honour
 * that annotation.
 */
package com.dalvilia.nianyi.ui.memorial.addmemorial;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AddMemorialBaseEntity implements Serializable{
    //    纪念馆类型
    @Expose
    String memorialType;
    //    创建人id
    @Expose
    String creatorUserId;
    //    纪念馆id
    @Expose
    String memorialId;

    public String getMemorialType() {
        return memorialType;
    }

    public void setMemorialType(String memorialType) {
        this.memorialType = memorialType;
    }

    public String getCreatorUserId() {
        return creatorUserId;
    }

    public void setCreatorUserId(String creatorUserId) {
        this.creatorUserId = creatorUserId;
    }

    public String getMemorialId() {
        return memorialId;
    }

    public void setMemorialId(String memorialId) {
        this.memorialId = memorialId;
    }
}
