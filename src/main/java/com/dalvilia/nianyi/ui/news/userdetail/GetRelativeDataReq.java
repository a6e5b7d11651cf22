/*
 * Wraps one relative id, marked @Expose for Gson, as the only field this request carries.
 */
package com.dalvilia.nianyi.ui.news.userdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetRelativeDataReq extends CommonRequest {
    @Expose
    String relativeId;

    public GetRelativeDataReq(String relativeId) {
        this.relativeId = relativeId;
    }

}
