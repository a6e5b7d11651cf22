/*
 * Request body that carries a userId and a relativeId; both fields are marked @Expose so Gson can
 * include them when it serializes the request.
 */
package com.dalvilia.nianyi.ui.index.userdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class FamilyDetailReq extends CommonRequest {

    @Expose
    String userId;
    @Expose
    String relativeId;

    public FamilyDetailReq (String userId, String relativeId) {
        this.userId = userId;
        this.relativeId = relativeId;
    }
}
