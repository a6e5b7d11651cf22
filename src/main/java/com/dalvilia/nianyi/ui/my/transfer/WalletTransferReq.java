/*
 * Holds the transfer request body that WalletTransferPresent turns into JSON. Each field is
 * annotated with @Expose, and the constructor maps its arguments onto the fields one to one.
 */
package com.dalvilia.nianyi.ui.my.transfer;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class WalletTransferReq extends CommonRequest {
    @Expose
    String sourceRelativeId;
    @Expose
    String targetRelativeId;
    @Expose
    int type;
    @Expose
    int number;
    @Expose
    String pwd;

    /**
     * The presenter's oldRelativeId and newRelativeId arrive here as the source and target ids.
     */
    public WalletTransferReq(String sourceRelativeId, String targetRelativeId, int type, int number, String pwd) {
        this.sourceRelativeId = sourceRelativeId;
        this.targetRelativeId = targetRelativeId;
        this.type = type;
        this.number = number;
        this.pwd = pwd;
    }
}
