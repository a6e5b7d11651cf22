/*
 * Request holding one productId, marked @Expose so a Gson set to honour that annotation includes
 * it when serializing.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class AddGoodsDetailReq extends CommonRequest {



    @Expose
    String productId;


    public AddGoodsDetailReq(String productId) {
        this.productId = productId;
    }
}
