/*
 * Pairs a long relativeId with an int page number, so the caller asks for one page at a time; both
 * are primitives, so neither can be null.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class FamilyHistoryReq extends CommonRequest {
    //uid
    @Expose
    public long relativeId;
    //页面
    @Expose
    public int page;

    public FamilyHistoryReq(long relativeId, int page) {
        this.relativeId = relativeId;
        this.page = page;
    }
}
