/*
 * Body for PublishCirclePresent.publishBonus.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class PublishBonusReq extends CommonRequest{
    @Expose String objId;
    @Expose long addRelativeId;
    @Expose String code;

    /**
     * The type argument lands in the code field, and the argument order differs from the field
     * order.
     */
    public PublishBonusReq(long addRelativeId, String objId, String type) {
        this.addRelativeId = addRelativeId;
        this.objId = objId;
        this.code = type;
    }
}
