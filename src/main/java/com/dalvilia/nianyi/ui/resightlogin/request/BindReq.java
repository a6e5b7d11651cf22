/*
 * Request body carrying an int loginType, an accessToken and an openId together with a username
 * and code, all marked @Expose for Gson.
 */
package com.dalvilia.nianyi.ui.resightlogin.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class BindReq extends CommonRequest{
    @Expose
    public int loginType;
    @Expose
    public String accessToken;
    @Expose
    public String openId;
    @Expose
    public String username;
    @Expose
    public String code;

    public BindReq(int loginType, String accessToken, String openId, String username, String code) {
        this.loginType = loginType;
        this.accessToken = accessToken;
        this.openId = openId;
        this.username = username;
        this.code = code;
    }
}
