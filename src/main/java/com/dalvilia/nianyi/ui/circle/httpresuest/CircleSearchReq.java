/*
 * Request body for a circle search: the search text and page number, both marked @Expose,
 * serialized by CircleSearchPresent.getSearchList.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * 搜索
 */

public class CircleSearchReq extends CommonRequest {


    /**
     * content :
     * page : 0
     */

    @Expose
    String content;
    @Expose
    int page;

    public CircleSearchReq(String content, int page) {
        this.content = content;
        this.page = page;
    }

}
