/*
 * Request object holding the phone number that ReplacePhonePresent serializes into the body of the
 * check-used call.
 */
package com.dalvilia.nianyi.ui.my.replacephone;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CheckUsedReq extends CommonRequest {
    @Expose
    String phone;

    public CheckUsedReq(String phone) {
        this.phone = phone;
    }
}
