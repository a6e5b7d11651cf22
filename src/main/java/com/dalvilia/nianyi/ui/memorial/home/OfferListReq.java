/*
 * Request for one page of offers of a memorial: type, memorialId, page and size are @Expose fields
 * set once by the constructor, built by MemorialPresent.offerList.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class OfferListReq extends CommonRequest {

    @Expose
    int type;

    @Expose
    String memorialId;

    @Expose
    int page;

    @Expose
    int size;

    public OfferListReq(int type, String memorialId, int page, int size) {
        this.type = type;
        this.memorialId = memorialId;
        this.page = page;
        this.size = size;
    }
}
