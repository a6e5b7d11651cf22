package com.dalvilia.nianyi.ui.my.modifyloginpwd;

import com.dalvilia.nianyi.base.CommonRequest;
import com.google.gson.annotations.Expose;

/** Body of ucenter/login/1007: the account with its old and new password (MD5). */
public class ModifyLoginPwdReq extends CommonRequest {
    @Expose
    String username;
    @Expose
    String oldPassword;
    @Expose
    String newPassword;

    public ModifyLoginPwdReq(String username, String oldPassword, String newPassword) {
        this.username = username;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
