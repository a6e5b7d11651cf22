/*
 * Request body of two @Expose strings, types and objId, set once in the constructor; it does not
 * extend CommonRequest.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;

public class CanclePublishBonusReq {


    /**
     * types : 1
     * objId : 1
     */

    @Expose
    String types;
    @Expose
    String objId;

    public CanclePublishBonusReq(String types, String objId) {
        this.types = types;
        this.objId = objId;
    }
}
