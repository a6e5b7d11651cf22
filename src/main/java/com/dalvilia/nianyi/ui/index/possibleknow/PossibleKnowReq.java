/*
 * Request body for the possibly-known list, carrying the four constructor arguments alongside
 * whatever CommonRequest contributes.
 */
package com.dalvilia.nianyi.ui.index.possibleknow;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class PossibleKnowReq extends CommonRequest {
    @Expose
    int page;
    @Expose
    String type;
    @Expose
    String relativeId;
    @Expose
    String userId;

    public PossibleKnowReq(int page, String type, String relativeId, String userId) {
        this.page = page;
        this.type = type;
        this.relativeId = relativeId;
        this.userId = userId;
    }
}
