/*
 * Request body for joining as a service provider, posted as JSON by ServiceJoinPresent. Every
 * field carries @Expose, so a Gson instance limited to exposed fields still serializes all of
 * them. The sixteen-argument form covers a basic join. The nineteen-argument form adds the
 * business licence and legal ID card image URLs.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

import java.util.List;

public class ServiceJoinReq extends CommonRequest {

    @Expose
    String itemId;
    @Expose
    String shopName;
    @Expose
    String contact;
    @Expose
    String phone;
    @Expose
    String address;
    @Expose
    String houseNum;
    /**
     * Longitude and latitude are kept as strings, exactly as the callers pass them, and are
     * serialized unchanged.
     */
    @Expose
    String lgt;
    @Expose
    String lat;
    /**
     * The only primitive field; it is set by every constructor.
     */
    @Expose
    int type;
    @Expose
    String content;
    @Expose
    String creater;
    @Expose
    String shopPic;
    /**
     * Stores the caller's list reference directly, so changes to that list made before
     * serialization show up in the body.
     */
    @Expose
    List<String> imageList;
    @Expose
    String province;
    @Expose
    String city;
    @Expose
    String county;
    /**
     * Only the nineteen-argument constructor assigns these three URLs.
     */
    @Expose
    String businessLicenseUrl;
    @Expose
    String legalCardFrontUrl;
    @Expose
    String legalCardBackUrl;

    public ServiceJoinReq(String itemId, String shopName, String contact, String phone, String legalName, String address, String houseNum, String lgt, String lat, int type, String content, String creater, String shopPic, List<String> imageList, String province, String city, String county, String businessLicenseUrl, String legalCardFrontUrl, String legalCardBackUrl) {
        this.itemId = itemId;
        this.shopName = shopName;
        this.contact = contact;
        this.phone = phone;
        this.address = address;
        this.houseNum = houseNum;
        this.lgt = lgt;
        this.lat = lat;
        this.type = type;
        this.content = content;
        this.creater = creater;
        this.shopPic = shopPic;
        this.imageList = imageList;
        this.province = province;
        this.city = city;
        this.county = county;
    }

    /**
     * Used by companyJoin; copies all nineteen arguments, including the three document URLs.
     */
    public ServiceJoinReq(String itemId, String shopName, String contact, String phone, String address, String houseNum, String lgt, String lat, int type, String content, String creater, String shopPic, List<String> imageList, String province, String city, String county, String businessLicenseUrl, String legalCardFrontUrl, String legalCardBackUrl) {
        this.itemId = itemId;
        this.shopName = shopName;
        this.contact = contact;
        this.phone = phone;
        this.address = address;
        this.houseNum = houseNum;
        this.lgt = lgt;
        this.lat = lat;
        this.type = type;
        this.content = content;
        this.creater = creater;
        this.shopPic = shopPic;
        this.imageList = imageList;
        this.province = province;
        this.city = city;
        this.county = county;
        this.businessLicenseUrl = businessLicenseUrl;
        this.legalCardFrontUrl = legalCardFrontUrl;
        this.legalCardBackUrl = legalCardBackUrl;
    }

    /**
     * Used by serviceJoin; the three document URL fields keep their default null.
     */
    public ServiceJoinReq(String itemId, String shopName, String contact, String phone, String address, String houseNum, String lgt, String lat, int type, String content, String creater, String shopPic, List<String> imageList, String province, String city, String county) {
        this.itemId = itemId;
        this.shopName = shopName;
        this.contact = contact;
        this.phone = phone;
        this.address = address;
        this.houseNum = houseNum;
        this.lgt = lgt;
        this.lat = lat;
        this.type = type;
        this.content = content;
        this.creater = creater;
        this.shopPic = shopPic;
        this.imageList = imageList;
        this.province = province;
        this.city = city;
        this.county = county;
    }
}
