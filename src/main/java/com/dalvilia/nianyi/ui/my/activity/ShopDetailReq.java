/*
 * Request body carrying a shop id; @Expose marks shopId for Gson serialization.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ShopDetailReq extends CommonRequest {

    @Expose
    String shopId;

    public ShopDetailReq(String id) {
        this.shopId = id;
    }
}
