/*
 * Request body for the possible-relative detail, holding the two constructor ids, each marked
 * @Expose for Gson.
 */
package com.dalvilia.nianyi.ui.index.possibleknowdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class PossibleDetailReq extends CommonRequest {
    @Expose
    String possibleId;
    @Expose
    String relativeId;

    public PossibleDetailReq(String possibleId, String relativeId) {
        this.possibleId = possibleId;
        this.relativeId = relativeId;
    }
}
