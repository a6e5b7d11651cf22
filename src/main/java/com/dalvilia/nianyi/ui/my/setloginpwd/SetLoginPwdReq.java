/*
 * Request body for setting the login password: the shared CommonRequest plus one exposed pwd field
 * filled by the constructor.
 */
package com.dalvilia.nianyi.ui.my.setloginpwd;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SetLoginPwdReq extends CommonRequest {

    public SetLoginPwdReq(String pwd) {
        this.pwd = pwd;
    }

    @Expose
    String pwd;
}
