/*
 * Request payload for the lamp query, carrying a commodity id and a type; both fields are marked
 * for JSON output with Gson's Expose annotation.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class BottomLongLightReq extends CommonRequest {
    @Expose
    private String commodityId;
    @Expose
    private int type;

    public BottomLongLightReq(String commodityId, int type) {
        this.commodityId = commodityId;
        this.type = type;
    }
}
