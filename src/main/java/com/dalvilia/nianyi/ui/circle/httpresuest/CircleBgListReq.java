/*
 * Request body for one background page; the @Expose ints type and page are set once in the
 * constructor and have no setters.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CircleBgListReq extends CommonRequest {

    /**
     * type : 1
     * page : 1
     */

    @Expose
    int type;
    @Expose
    int page;

    public CircleBgListReq(int type, int page) {
        this.type = type;
        this.page = page;
    }
}
