/*
 * Request body for a recharge call. The constructor stores its five arguments, and @Expose marks
 * every field for Gson serializers that honor that annotation, next to whatever CommonRequest
 * contributes.
 */
package com.dalvilia.nianyi.ui.my.recharge;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class RechargeReq extends CommonRequest {
    @Expose
    double number;
    @Expose
    double price;
    @Expose
    long discount;
    @Expose
    int payType;
    @Expose
    String pwd;

    public RechargeReq(double number, double price, long discount, int payType, String pwd) {
        this.number = number;
        this.price = price;
        this.discount = discount;
        this.payType = payType;
        this.pwd = pwd;
    }
}
