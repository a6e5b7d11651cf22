/*
 * Carries the user id and circle post id for a detail request; both fields are marked @Expose for
 * Gson.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CircleDetailReq extends CommonRequest {

    public CircleDetailReq(long userId, long dynamicId) {
        this.userId = userId;
        this.dynamicId = dynamicId;
    }

    @Expose
    long userId;
    @Expose
    long dynamicId;

}
