/*
 * Request body for the deceased-details call, in which memorialId is marked @Expose for Gson next
 * to what CommonRequest contributes.
 */
package com.dalvilia.nianyi.ui.memorial.deadinfo;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetDeadInfoReq extends CommonRequest {
    @Expose
    String memorialId;

    public GetDeadInfoReq(String memorialId) {
        this.memorialId = memorialId;
    }
}
