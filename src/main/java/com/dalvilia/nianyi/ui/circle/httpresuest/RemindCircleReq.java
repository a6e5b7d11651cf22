/*
 * Body for PersonCirclePresent.getRemindCircleData, holding userId and remindType exactly as
 * passed.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class RemindCircleReq extends CommonRequest{
    @Expose long userId;
    @Expose int remindType;

    public RemindCircleReq(long userId, int remindType) {
        this.userId = userId;
        this.remindType = remindType;
    }
}
