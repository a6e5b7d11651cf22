package com.dalvilia.nianyi.ui.news.sendredpacket;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/** The WeChat Pay request fields handed to IWXAPI.sendReq(PayReq). */
@Getter
public class WeixinBean {
    private String appId, partnerId, prepayId, nonceStr, timeStamp, sign, signType;
    @SerializedName("package")
    private String WXPackage;
}
