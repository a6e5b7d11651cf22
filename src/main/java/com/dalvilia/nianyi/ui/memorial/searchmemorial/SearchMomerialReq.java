/*
 * Holds the memorial search request: user id, memorial type, memorial name and page number, with
 * each field marked @Expose for Gson serialization.
 */
package com.dalvilia.nianyi.ui.memorial.searchmemorial;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SearchMomerialReq extends CommonRequest{
    @Expose
    String  userId;
    @Expose
    String memorialType;
    @Expose
    String memorialName;
    @Expose
    int page;
    public SearchMomerialReq(String userId,String typeId,String memorialName,int page) {
        this.userId=userId;
        this.memorialType=typeId;
        this.memorialName=memorialName;
        this.page=page;
    }
}
