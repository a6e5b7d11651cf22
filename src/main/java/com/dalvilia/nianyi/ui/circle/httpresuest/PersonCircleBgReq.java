/*
 * Request body for changing a personal circle background, carrying an identify string, the
 * relativeId and a type number; nothing here limits their values.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * 个人背景
 */

public class PersonCircleBgReq extends CommonRequest {
    /**
     * identify : string
     * relativeId : 0
     * type : 0
     */

    @Expose
    String identify;
    @Expose
    long relativeId;
    @Expose
    int type;

    public PersonCircleBgReq(String identify, long relativeId, int type) {
        this.identify = identify;
        this.relativeId = relativeId;
        this.type = type;
    }
}
