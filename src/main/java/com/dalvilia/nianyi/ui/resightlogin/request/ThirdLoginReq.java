/*
 * Request body carrying accessToken, openId and an int loginType; it does not extend
 * CommonRequest, so any fields that base adds are absent.
 */
package com.dalvilia.nianyi.ui.resightlogin.request;

import com.google.gson.annotations.Expose;

public class ThirdLoginReq {
    @Expose
    public String accessToken;
    @Expose
    public String openId;
    @Expose
    public int loginType;

    public ThirdLoginReq(String accessToken, String openId, int loginType) {
        this.accessToken = accessToken;
        this.openId = openId;
        this.loginType = loginType;
    }

}
