/*
 * Request object that adds an @Expose-marked int type, set at construction, to CommonRequest.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class VipMemorialReq extends CommonRequest {
    @Expose
    int type;

    public VipMemorialReq(int type) {
        this.type = type;
    }
}
