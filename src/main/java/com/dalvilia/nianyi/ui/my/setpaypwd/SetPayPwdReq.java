/*
 * Request body for the payment-password call: CommonRequest plus four exposed fields copied
 * directly from the constructor arguments, with no checks. When Gson limits serialization to
 * @Expose fields, these four are the ones it writes.
 */
package com.dalvilia.nianyi.ui.my.setpaypwd;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * Description : 设置支付密码
 */
public class SetPayPwdReq extends CommonRequest {

    public SetPayPwdReq(boolean isSetPwd, String userId, String pwd, String newPwd) {
        this.isSetPwd = isSetPwd;
        this.userId = userId;
        this.pwd = pwd;
        this.newPwd = newPwd;
    }

    @Expose
    boolean isSetPwd;
    @Expose
    String userId;
    @Expose
    String pwd;
    /**
     * SetPayPwdActivity passes null here; how a null is written depends on the Gson settings
     * JsonUtils uses.
     */
    @Expose
    String newPwd;
}
