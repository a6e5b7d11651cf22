/*
 * Request body for one item's details: it sends the caller's id as commodityId, along with the
 * type and memorial category values.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetJiPinDetailReq extends CommonRequest {
    @Expose
    String commodityId;
    @Expose
    int type;
    @Expose
    int memorialCategory;

    /**
     * All three values are stored as given; the two int fields have no range checks here.
     */
    public GetJiPinDetailReq(String commodityId, int type, int memorialCategory) {
        this.commodityId = commodityId;
        this.type = type;
        this.memorialCategory = memorialCategory;
    }
}
