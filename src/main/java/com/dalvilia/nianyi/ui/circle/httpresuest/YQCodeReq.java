/*
 * Body for PersonCirclePresent.getYQCode, carrying the targetRelativeId passed in.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class YQCodeReq extends CommonRequest{
    @Expose
    long targetRelativeId;

    public YQCodeReq(long targetRelativeId) {
        this.targetRelativeId = targetRelativeId;
    }
}
