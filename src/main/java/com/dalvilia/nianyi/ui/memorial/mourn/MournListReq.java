/*
 * Carries the memorial id and page number that MournPresent serializes with JsonUtils to request
 * one page of messages.
 */
package com.dalvilia.nianyi.ui.memorial.mourn;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class MournListReq extends CommonRequest {

    @Expose
    String memorialId;
    @Expose
    int page;
    public MournListReq(String memorialId, int page){
        this.memorialId = memorialId;
        this.page = page;
    }
}
