package com.dalvilia.nianyi.config;

import com.dalvilia.nianyi.retrofit.RetrofitManager;

/**
 * App-wide constants: agreement pages, push and payment app ids, the verification code countdown.
 */
public class Contants {
    /** Seconds before a new verification code may be asked for. */
    public static final int countdownTime = 60;

    /** The user agreement and the privacy policy, pages of the app's server. */
    public static final String URL_RUANJIANXUKE = RetrofitManager.getBaseUrl() + "h5/agreement.html";
    public static final String URL_YINSIZHENGC = RetrofitManager.getBaseUrl() + "h5/privacy.html";

    /** App ids of the outside services; none is registered for this build. */
    public static final String weixin_appid = "";
    public static final String xiaomi_appid = "";
    public static final String xiaomi_appkey = "";
    public static final String meizu_appid = "";
    public static final String meizu_appkey = "";
    public static final String oppo_appkey = "";
    public static final String oppo_appSecret = "";

    /** What a WeChat payment in progress is for, and its amount, read when its result arrives. */
    public static int WXPAY_TYPE;
    public static String WXPAY_MONEY;
}
