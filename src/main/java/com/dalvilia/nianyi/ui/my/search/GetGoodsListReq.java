/*
 * Request body carrying page, shop id and product name, which SerachGodsPresent serializes for the
 * goodsList call.
 */
package com.dalvilia.nianyi.ui.my.search;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetGoodsListReq  extends CommonRequest {
    public GetGoodsListReq(int page, String shopId,String productName) {

        this.page = page;
        this.shopId = shopId;
        this.productName = productName;
    }

    @Expose
    int page;
    @Expose
    String shopId;
    @Expose
    String productName;
}
