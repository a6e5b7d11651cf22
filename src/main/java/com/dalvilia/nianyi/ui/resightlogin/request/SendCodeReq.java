/*
 * Request body naming the account that should receive a verification code, plus an int type set by
 * the caller.
 */
package com.dalvilia.nianyi.ui.resightlogin.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SendCodeReq extends CommonRequest{
    @Expose
    public String sendAccount;
    @Expose
    public int type;

    public SendCodeReq(String sendAccount, int type) {
        this.sendAccount = sendAccount;
        this.type = type;
    }
}
