/*
 * Carries a relative id, creator user id and isTop flag for the make-top request.
 * CirclePresent.makeTop uses the same isTop value to choose which error callback fires.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CircleMakeTopReq extends CommonRequest {

    public CircleMakeTopReq(long relativeId, long createUserId, int isTop) {
        this.relativeId = relativeId;
        this.createUserId = createUserId;
        this.isTop = isTop;
    }

    @Expose
    long relativeId;
    @Expose
    long createUserId;
    @Expose
    int isTop;
}
