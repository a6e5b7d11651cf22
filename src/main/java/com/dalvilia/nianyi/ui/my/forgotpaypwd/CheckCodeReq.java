/*
 * Request body for checking a verification code; userId and verCode are the @Expose fields written
 * to JSON.
 */
package com.dalvilia.nianyi.ui.my.forgotpaypwd;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CheckCodeReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    String verCode;
    public CheckCodeReq(String userId,String verCode){
        this.userId = userId;
        this.verCode = verCode;
    }
}
