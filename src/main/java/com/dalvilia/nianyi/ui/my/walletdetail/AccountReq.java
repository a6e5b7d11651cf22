/*
 * Request for paged account lists: it adds a page number, marked @Expose, to CommonRequest.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class AccountReq extends CommonRequest {
    @Expose
    int page;

    public AccountReq(int page) {
        this.page = page;
    }
}
