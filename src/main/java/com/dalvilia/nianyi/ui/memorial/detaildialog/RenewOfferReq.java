/*
 * Request body carrying an order id, user id, password and integer type, each field marked @Expose
 * for Gson serialization.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class RenewOfferReq extends CommonRequest {

    @Expose
    String orderId;
    @Expose
    String userId;
    @Expose
    String password;
    @Expose
    int type;


    public RenewOfferReq(String orderId, String userId, String password, int type) {
        this.orderId = orderId;
        this.userId = userId;
        this.password = password;
        this.type = type;
    }
}
