/*
 * Request body pairing a username with a verification code, serialized through its @Expose fields.
 */
package com.dalvilia.nianyi.ui.resightlogin.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ForgetReq extends CommonRequest{
    @Expose
    public String username;
    @Expose
    public String code;

    public ForgetReq(String username, String code) {
        this.username = username;
        this.code = code;
    }
}
