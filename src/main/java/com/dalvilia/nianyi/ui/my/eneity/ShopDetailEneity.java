package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer of shop/shopbase/1008: a shop with its place, pictures, hours and papers. type 11 is a
 * person's shop, 10 a company's; status 10 waits for review, 11 is approved, 12 rejected.
 */
@Getter
@Setter
public class ShopDetailEneity implements Serializable {
    private String shopId, shopName, shopPic, contact, phone, address, houseNum, lgt, lat, content, itemName, creater;
    private String businessLicenseUrl, legalCardFrontUrl, legalCardBackUrl;
    private int itemId, type, status;
    private List<String> imageList;
    private List<BusinessListBean> businessList;
}
