/*
 * Request body that asks for one order's details by its order id and an int type, both copied
 * unchanged.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetOfferDetailReq extends CommonRequest {
    @Expose
    String orderId;//String	是 订单id
    @Expose
    int type;

    public GetOfferDetailReq(String orderId, int type) {
        this.orderId = orderId;
        this.type = type;
    }
}
