/*
 * Request carrying payType, gradeId and memorialId as @Expose fields, each set once by the
 * constructor, added to what CommonRequest carries.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class UpgradeMemorialReq extends CommonRequest {
    @Expose
    int payType;
    @Expose
    String gradeId;
    @Expose
    String memorialId;

    public UpgradeMemorialReq(int payType, String gradeId, String memorialId) {
        this.payType = payType;
        this.gradeId = gradeId;
        this.memorialId = memorialId;
    }
}
