/*
 * Holds the user id, new mailbox and verification code that EmailCodePresent.changeEmail
 * serializes to JSON as the change-email request body.
 */
package com.dalvilia.nianyi.ui.my.emailcode;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ChangeEmailReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    String mailbox;
    @Expose
    String verCode;

    public ChangeEmailReq(String userId, String mailbox, String verCode) {
        this.userId = userId;
        this.mailbox = mailbox;
        this.verCode = verCode;
    }
}
