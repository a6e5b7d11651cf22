/*
 * Request body for the shop-edit endpoint, serialized by JsonUtils from its @Expose-marked fields.
 * Several overlapping constructors each fill a different subset of fields: the
 * contact/phone/content/house-number subset, location, pictures, a full personal update and a full
 * company update. Any field a constructor does not set stays null, so each caller's choice of
 * constructor decides which properties the request carries. Only the two full constructors set
 * status, both to 10.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

import java.util.List;

public class ModifyShopReq extends CommonRequest{

    /**
     * Used by ModifyStorePresent.editService. The parameter order is shopId, contact, phone,
     * content, houseNum, matching that method's own arguments one to one.
     */
    public ModifyShopReq(String shopId, String contact, String phone, String content, String houseNum ) {
        this.shopId = shopId;
        this.contact = contact;
        this.phone = phone;
        this.content = content;
        this.houseNum = houseNum;
    }

    /**
     * Location-only subset: province, city and county alongside coordinates and address text, with
     * no contact or picture fields.
     */
    public ModifyShopReq(String shopId, String province, String city, String county, String lgt, String lat,String address) {
        this.shopId = shopId;
        this.province = province;
        this.city = city;
        this.county = county;
        this.lgt = lgt;
        this.lat = lat;
        this.address = address;
    }

    /**
     * creater comes first and shopId second, unlike the five- and seven-argument constructors,
     * which start with shopId.
     */
    public ModifyShopReq(String creater,String shopId, String shopPic, List<String> imageList) {
        this.shopPic = shopPic;
        this.imageList = imageList;
        this.shopId = shopId;
        this.creater =creater;
    }

    /**
     * Full personal update. It leaves content, province, city, county and the three document URLs
     * null, and fixes status at 10 whatever the caller passes.
     */
    public ModifyShopReq(String creater,String shopId, String itemId, String shopName, String contact,
                         String phone, String houseNum, int type, String shopPic, List<String> imageList, String lgt, String lat, String address) {
        this.creater = creater;
        this.shopId = shopId;
        this.itemId = itemId;
        this.shopName = shopName;
        this.contact = contact;
        this.phone = phone;
        this.houseNum = houseNum;
        this.type = type;
        this.shopPic = shopPic;
        this.imageList = imageList;
        this.lgt = lgt;
        this.lat = lat;
        this.address = address;
        this.status = 10;
    }

    /**
     * Identical to the personal constructor except for the three document URLs inserted between
     * imageList and lgt.
     */
    public ModifyShopReq(String creater,String shopId, String itemId, String shopName, String contact,
                         String phone, String houseNum, int type, String shopPic, List<String> imageList, String businessLicenseUrl,
                         String legalCardFrontUrl, String legalCardBackUrl, String lgt, String lat, String address) {
        this.creater = creater;
        this.shopId = shopId;
        this.itemId = itemId;
        this.shopName = shopName;
        this.contact = contact;
        this.phone = phone;
        this.houseNum = houseNum;
        this.type = type;
        this.shopPic = shopPic;
        this.imageList = imageList;
        this.businessLicenseUrl = businessLicenseUrl;
        this.legalCardFrontUrl = legalCardFrontUrl;
        this.legalCardBackUrl = legalCardBackUrl;
        this.lgt = lgt;
        this.lat = lat;
        this.address = address;
        this.status = 10;
    }


    /**
     *input	是	string	服务商id
     */
    @Expose
    String shopId;
    /**
     *input	是	string	联系人
     */
    @Expose
    String contact;
    /**
     *input	是	string	联系电话
     */
    @Expose
    String phone;
    /**
     *input	是	string	服务介绍
     */
    @Expose
    String content;
    /**
     *input	是	string	门牌号
     */
    @Expose
    String houseNum;
    /**
     *input	是	string	省
     */
    @Expose
    String province;
    /**
     *input	是	string	市
     */
    @Expose
    String city;
    /**
     *input	是	string	县
     */
    @Expose
    String county;
    /**
     *input	是	string	经度
     */
    @Expose
    String lgt;
    /**
     *input	是	string	纬度
     */
    @Expose
    String lat;
    /**
     *input	是	string	联系地址
     */
    @Expose
    String address;
    @Expose
    String creater;
    /**
     服务类型
     */
    @Expose
    String itemId;
    /**
     * input	是	string	商铺名称
     */
    @Expose
    String shopName;
    /**
     *input	是	string	主体类型
     */
    @Expose
    Integer type;
    /**
     *input	是	string	商铺图片
     */
    @Expose
    String shopPic;
    @Expose
    List<String> imageList;
    /**
     * status is set (to 10) only by the two full constructors. type is the boxed form of their int
     * argument. Both stay null when another constructor is used.
     */
    @Expose
    Integer status;

    @Expose
    String businessLicenseUrl;

    @Expose
    String legalCardFrontUrl;

    @Expose
    String legalCardBackUrl;
}
