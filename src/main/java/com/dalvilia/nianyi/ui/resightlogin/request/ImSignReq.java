/*
 * Request body asking for an IM sign for userId; LoginPresent builds it with type 0.
 */
package com.dalvilia.nianyi.ui.resightlogin.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ImSignReq extends CommonRequest{
    @Expose
    public String userId;
    @Expose
    int type;

    public ImSignReq(String userId, int type) {
        this.userId = userId;
        this.type = type;
    }
}
