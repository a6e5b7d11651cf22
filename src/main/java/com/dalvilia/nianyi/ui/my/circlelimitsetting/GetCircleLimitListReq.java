/*
 * Request that getCircleLimitList serializes to JSON, carrying the visibility type and page number
 * on top of CommonRequest.
 */
package com.dalvilia.nianyi.ui.my.circlelimitsetting;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetCircleLimitListReq extends CommonRequest {

    @Expose
    int visibilityType;
    @Expose
    int page;

    public GetCircleLimitListReq(int visibilityType, int page) {
        this.visibilityType = visibilityType;
        this.page = page;
    }
}
