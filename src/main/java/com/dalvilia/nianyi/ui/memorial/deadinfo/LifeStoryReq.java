/*
 * Request body for one page of life stories, holding the memorial id and the page number, both
 * marked @Expose for Gson serialization.
 */
package com.dalvilia.nianyi.ui.memorial.deadinfo;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class LifeStoryReq extends CommonRequest {
    @Expose
    String memorialId;
    @Expose
    int page;

    public LifeStoryReq(String memorialId, int page) {
        this.memorialId = memorialId;
        this.page = page;
    }
}
