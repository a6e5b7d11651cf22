/*
 * Request body for deleting a dynamic, carrying the dynamicId and the acting userId;
 * CirlceDetailPresent.deleteCircle fills and sends it.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * 删除动态
 */

public class DeleteCircleReq extends CommonRequest {
    /**
     * dynamicId : 0
     * userId : 0
     */

    @Expose
    long dynamicId;
    @Expose
    long userId;

    public DeleteCircleReq(long dynamicId, long userId) {
        this.dynamicId = dynamicId;
        this.userId = userId;
    }
}
