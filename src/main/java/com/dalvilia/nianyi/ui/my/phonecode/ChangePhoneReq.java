/*
 * Request body for changing the bound phone. The constructor stores its code argument as verCode,
 * and all three fields are marked @Expose for JSON serialization.
 */
package com.dalvilia.nianyi.ui.my.phonecode;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ChangePhoneReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    String phone;
    @Expose
    String verCode;
    public ChangePhoneReq(String userId,String phone,String code){
        this.userId=userId;
        this.phone=phone;
        this.verCode=code;
    }
}
