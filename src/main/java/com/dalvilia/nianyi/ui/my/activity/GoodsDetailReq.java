/*
 * Request body for one product's details. It adds the product id to what CommonRequest carries,
 * and @Expose keeps the field when Gson serializes only exposed fields.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GoodsDetailReq extends CommonRequest {

    @Expose
    String productId;


    public GoodsDetailReq(String productId) {
        this.productId = productId;
    }

}
