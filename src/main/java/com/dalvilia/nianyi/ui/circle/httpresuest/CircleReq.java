/*
 * Carries a user id and page number as the @Expose request body for CirclePresent.getCircleList.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CircleReq extends CommonRequest {

    public CircleReq(long userId, int page) {
        this.userId = userId;
        this.page = page;
    }

    @Expose
    long userId;
    @Expose
    int page;
}
