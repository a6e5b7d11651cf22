/*
 * Request for one page of a shop's goods. It carries the page number and shop id alongside
 * whatever CommonRequest holds, and both fields are marked @Expose for Gson.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GoodsListReq extends CommonRequest {

    @Expose
    int page;
    @Expose
    String shopId;


    public GoodsListReq(int page, String shopId) {
        this.page = page;
        this.shopId = shopId;
    }
}
