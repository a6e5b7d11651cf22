/*
 * Request body carrying the single mailbox value for the email in-use check, with the field marked
 * @Expose for Gson.
 */
package com.dalvilia.nianyi.ui.my.replaceemail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CheckEmailReq extends CommonRequest {

    @Expose
    String mailbox;

    public CheckEmailReq(String mailbox) {
        this.mailbox = mailbox;
    }
}
