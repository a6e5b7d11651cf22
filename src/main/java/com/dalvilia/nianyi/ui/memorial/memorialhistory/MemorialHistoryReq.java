/*
 * Holds the two Gson-exposed values, memorial id and page number, that MemorialHistoryPresent
 * serializes into a history request body.
 */
package com.dalvilia.nianyi.ui.memorial.memorialhistory;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class MemorialHistoryReq extends CommonRequest {

    @Expose
    String memorialId;
    @Expose
    int page;


    public MemorialHistoryReq(String memorialId, int page) {
        this.memorialId = memorialId;
        this.page = page;
    }
}
