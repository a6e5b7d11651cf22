/*
 * Request body for password login; LoginPresent fills it with the account and password unchanged.
 */
package com.dalvilia.nianyi.ui.resightlogin.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class LoginReq extends CommonRequest{
    @Expose
    public String username;
    @Expose
    public String password;

    public LoginReq(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
