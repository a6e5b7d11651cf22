/*
 * Request for one page of the circle feed, built by PersonCirclePresent.getPersonCircleList.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class PersonCircleReq extends CommonRequest{
    @Expose long relativeId;
    @Expose  long operationUserId;
    @Expose  int page;
    /**
     * Left null by the three-argument constructor; the four-argument one copies keyWords here.
     */
    @Expose String content;

    public PersonCircleReq(long relativeId, long operationUserId, int page) {
        this.relativeId = relativeId;
        this.operationUserId = operationUserId;
        this.page = page;
    }
    public PersonCircleReq(long relativeId, long operationUserId, int page,String keyWords) {
        this.relativeId = relativeId;
        this.operationUserId = operationUserId;
        this.page = page;
        this.content=keyWords;
    }
}
