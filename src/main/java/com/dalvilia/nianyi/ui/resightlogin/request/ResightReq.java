/*
 * Registration request body; ResightActivity puts the same MD5 hash in password and repassword,
 * alongside the code and the invitation text.
 */
package com.dalvilia.nianyi.ui.resightlogin.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ResightReq extends CommonRequest{
    @Expose
    public String username;
    @Expose
    public String password;
    @Expose
    public String repassword;
    @Expose
    public String code;
    /**
     * Sent even when empty, because the activity passes the invitation field text as it is.
     */
    @Expose
    public String inviteCode;

    public ResightReq(String username, String password, String repassword, String code, String inviteCode) {
        this.username = username;
        this.password = password;
        this.repassword = repassword;
        this.code = code;
        this.inviteCode = inviteCode;
    }
}
