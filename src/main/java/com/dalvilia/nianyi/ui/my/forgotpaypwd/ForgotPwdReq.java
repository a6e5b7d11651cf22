/*
 * Request body for setting the new payment password; userId and the hashed pwd are the @Expose
 * fields sent.
 */
package com.dalvilia.nianyi.ui.my.forgotpaypwd;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ForgotPwdReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    String pwd;
    public ForgotPwdReq(String userId,String pwd){
        this.userId = userId;
        this.pwd = pwd;
    }
}
