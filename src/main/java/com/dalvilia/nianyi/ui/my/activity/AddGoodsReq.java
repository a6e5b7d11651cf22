/*
 * Request object for adding a goods item. AddGoodsPresent fills it through the constructor and
 * turns it into a JSON body with JsonUtils.toJson. @Expose marks each field for Gson serialization
 * when the Gson instance is set to honour that annotation.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

import java.util.List;

public class AddGoodsReq extends CommonRequest {
    @Expose
    String shopId;
    @Expose
    String productName;
    @Expose
    String content;
    @Expose
    String price;
    @Expose
    String creater;
    @Expose
    String sort;
    @Expose
    String number;
    @Expose
    String materialQuality;
    @Expose
    String technology;
    @Expose
    String productProp;
    @Expose
    String productNo;
    @Expose
    String productSize;
    @Expose
    int isMade;
    @Expose
    int isImport;
    @Expose
    List<String> imageHeaderList;
    @Expose
    List<String> imageDetailList;
    /**
     * userId and page are never set by this constructor. They keep null and 0 unless a caller or
     * CommonRequest assigns them.
     */
    @Expose
    String userId;
    @Expose
    int page;

    /**
     * Values are stored exactly as given, with no checks. The two image lists are kept by
     * reference, so changing them before serialization changes the request.
     */
    public AddGoodsReq( String shopId, String productName, String content, String price, String creater, String sort, String number,
                       String materialQuality, String technology, String productProp, String productNo, String productSize,
                       int isMade, int isImport, List<String> imageHeaderList, List<String> imageDetailList) {
        this.shopId = shopId;
        this.productName = productName;
        this.content = content;
        this.price = price;
        this.creater = creater;
        this.sort = sort;
        this.number = number;
        this.materialQuality = materialQuality;
        this.technology = technology;
        this.productProp = productProp;
        this.productNo = productNo;
        this.productSize = productSize;
        this.isMade = isMade;
        this.isImport = isImport;
        this.imageHeaderList = imageHeaderList;
        this.imageDetailList = imageDetailList;
    }
}
