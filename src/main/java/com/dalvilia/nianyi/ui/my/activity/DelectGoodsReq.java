package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.CommonRequest;
import com.google.gson.annotations.Expose;

/** Body of shop/shopproduct/1003: the owner deletes one of the shop's goods. */
public class DelectGoodsReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    String productId;

    public DelectGoodsReq(String userId, String productId) {
        this.userId = userId;
        this.productId = productId;
    }
}
