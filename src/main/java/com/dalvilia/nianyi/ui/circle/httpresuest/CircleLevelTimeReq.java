/*
 * Carries a user id and an int type as @Expose request fields; CirclePresent.levelTime builds one
 * from its two arguments.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CircleLevelTimeReq extends CommonRequest {

    public CircleLevelTimeReq(long userId, int type) {
        this.userId = userId;
        this.type = type;
    }

    @Expose
    long userId;
    @Expose
    int type;
}
