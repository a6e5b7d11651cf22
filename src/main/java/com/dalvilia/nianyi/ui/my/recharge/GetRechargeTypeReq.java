/*
 * Request body asking for recharge options, with the channel sent as an @Expose field.
 */
package com.dalvilia.nianyi.ui.my.recharge;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetRechargeTypeReq extends CommonRequest {

    @Expose
    int channel;

    public GetRechargeTypeReq(int channel) {
        this.channel = channel;
    }
}
