/*
 * Request body that carries the pay password as a field marked @Expose for Gson.
 */
package com.dalvilia.nianyi.ui.my.recharge;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CheckPayPwdReq extends CommonRequest {

    @Expose
    String pwd;

    public CheckPayPwdReq(String pwd) {
        this.pwd = pwd;
    }
}
