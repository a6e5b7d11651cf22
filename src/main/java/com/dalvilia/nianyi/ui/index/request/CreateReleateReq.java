/*
 * Holds name, sex and nxId as strings for the create call. Its constructor takes nxId first,
 * unlike the field order, and FamilyPresent.saveSelfinfo passes the values in that same order.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CreateReleateReq extends CommonRequest {

    @Expose
    public String name;
    @Expose
    public String sex;
    @Expose
    public String nxId;

    public CreateReleateReq(String nxId, String name, String sex) {
        this.name = name;
        this.sex = sex;
        this.nxId = nxId;
    }
}
