/*
 * Request carrying a memorial id and an optional commodity id on top of CommonRequest; the
 * one-argument constructor leaves commodityId null.
 */
package com.dalvilia.nianyi.ui.memorial.singlememorialdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class MemorialDetailReq extends CommonRequest {
    @Expose
    String memorialId, commodityId;

    public MemorialDetailReq(String memorialId, String commodityId) {
        this.memorialId = memorialId;
        this.commodityId = commodityId;
    }

    public MemorialDetailReq(String memorialId) {
        this.memorialId = memorialId;
    }
}
