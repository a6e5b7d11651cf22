/*
 * Holds the request body for the goods-modification endpoint. Each constructor fills only the
 * fields for one kind of edit: attributes, content, name and price, or image lists. The fields it
 * does not touch keep their Java defaults, null for the Strings and lists and 0 for isMade and
 * isImport. The @Expose marks are read by Gson when the object is turned into JSON.
 */
package com.dalvilia.nianyi.ui.my.edit;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

import java.util.List;

public class EditGoodsReq extends CommonRequest {
    @Expose
    String productId;

    @Expose
    String shopId;

    @Expose
    String content;

    @Expose
    String creater;

    @Expose
    List<String> imageHeaderList;

    @Expose
    List<String> imageDetailList;

    @Expose
    String productName;

    @Expose
    String price;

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

    /**
     * These two are ints and not Strings, so a request built by a constructor other than the
     * attribute one still carries 0 for both.
     */
    @Expose
    int isMade;

    @Expose
    int isImport;


    /**
     * This constructor fills the attribute fields but not productName, price, content or the image
     * lists.
     */
    public EditGoodsReq(String productId, String shopId, String creater, String number, String materialQuality, String technology, String productProp,
                        String productNo, String productSize, int isMade, int isImport) {
        this.productId = productId;
        this.shopId = shopId;
        this.creater = creater;
        this.number = number;
        this.materialQuality = materialQuality;
        this.technology = technology;
        this.productProp = productProp;
        this.productNo = productNo;
        this.productSize = productSize;
        this.isMade = isMade;
        this.isImport = isImport;
    }


    /**
     * This is used by editContents and fills only productId, shopId and content. creater is left
     * null.
     */
    public EditGoodsReq(String productId, String shopId, String content) {
        this.productId = productId;
        this.shopId = shopId;
        this.content = content;
    }

    /**
     * This is used for name and price edits. The caller puts an empty string in whichever of
     * productName or price it is not changing.
     */
    public EditGoodsReq(String productId, String shopId, String creater, String productName, String price) {
        this.productId = productId;
        this.shopId = shopId;
        this.creater = creater;
        this.productName = productName;
        this.price = price;
    }


    /**
     * The two lists are stored as references, not copies, so changing them before serialisation
     * changes what is sent.
     */
    public EditGoodsReq(String productId, String shopId, String creater, List<String> imageHeaderList, List<String> imageDetailList) {
        this.productId = productId;
        this.shopId = shopId;
        this.creater = creater;
        this.imageHeaderList = imageHeaderList;
        this.imageDetailList = imageDetailList;
    }
}
