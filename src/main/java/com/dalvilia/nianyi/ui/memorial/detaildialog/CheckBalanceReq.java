/*
 * Request body for the balance check: it carries the user id and the order price as the string the
 * caller supplies, with no parsing or checking.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CheckBalanceReq extends CommonRequest {
    public CheckBalanceReq(String userId, String orderPrice) {
        this.userId = userId;
        this.orderPrice = orderPrice;
    }

    @Expose
    String userId;//用户id
    @Expose
    String orderPrice;//订单价格

}
