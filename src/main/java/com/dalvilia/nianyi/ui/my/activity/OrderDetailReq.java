/*
 * Request payload for the order detail call, with the order number as a Gson @Expose field.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.google.gson.annotations.Expose;

public class OrderDetailReq {
    @Expose
    String orderNumber;

    public OrderDetailReq(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
