/*
 * Request body for confirming a recommendation, holding the source and target user ids; @Expose
 * marks both fields for Gson when it serializes only exposed fields.
 */
package com.dalvilia.nianyi.ui.index.possibleknowdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

//确定推荐加人
public class TuijianPersonReq extends CommonRequest {

    @Expose
    String sourceUserId;
    @Expose
    String targetUserId;

    public TuijianPersonReq(String sourceUserId, String targetUserId) {
        this.sourceUserId = sourceUserId;
        this.targetUserId = targetUserId;
    }
}
