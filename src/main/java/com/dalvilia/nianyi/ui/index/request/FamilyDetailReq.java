/*
 * Wraps one long relativeId as the request body, with the same shape as FamilyBindListReq.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class FamilyDetailReq extends CommonRequest {
    @Expose
    public long relativeId;

    public FamilyDetailReq( long relativeId) {

        this.relativeId = relativeId;
    }
}
