/*
 * Request body for the ranking call, adding only the memorial id to CommonRequest.
 */
package com.dalvilia.nianyi.ui.memorial.memorialrank;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class MemorialRankReq extends CommonRequest {
    @Expose
    String memorialId;

    public MemorialRankReq(String memorialId) {
        this.memorialId = memorialId;
    }
}
