/*
 * Request body for one page of comments on a dynamic, carrying its dynamicId and the page number
 * used by CirlceDetailPresent.getCommendList.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CommendListReq extends CommonRequest {

    /**
     * dynamicId : 0
     * page : 0
     */

    @Expose
    long dynamicId;
    @Expose
    int page;

    public CommendListReq(long dynamicId, int page) {
        this.dynamicId = dynamicId;
        this.page = page;
    }
}
