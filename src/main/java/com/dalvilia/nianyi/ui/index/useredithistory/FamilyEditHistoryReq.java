/*
 * Request body for one page of a relative's edit history; page and relativeId are marked @Expose
 * for Gson.
 */
package com.dalvilia.nianyi.ui.index.useredithistory;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class FamilyEditHistoryReq extends CommonRequest {

    @Expose
     int page;
    @Expose
     String relativeId;

    public FamilyEditHistoryReq(int page, String relativeId) {
        this.page = page;
        this.relativeId = relativeId;
    }
}
