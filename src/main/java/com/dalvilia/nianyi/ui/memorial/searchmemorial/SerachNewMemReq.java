package com.dalvilia.nianyi.ui.memorial.searchmemorial;

import com.dalvilia.nianyi.base.CommonRequest;
import com.google.gson.annotations.Expose;

/**
 * One page (10 rows) of halls whose name contains memorialName, as seen by userId.
 */
public class SerachNewMemReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    String memorialName;
    @Expose
    int page;
    @Expose
    int size = 10;

    public SerachNewMemReq(String userId, String memorialName, int page) {
        this.userId = userId;
        this.memorialName = memorialName;
        this.page = page;
    }
}
