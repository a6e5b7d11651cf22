/*
 * Request payload that adds a page number to the fields of CommonRequest.
 */
package com.dalvilia.nianyi.ui.my.offerrecord;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class OfferRecordReq extends CommonRequest {
    //页码
    @Expose
    int page;

    public OfferRecordReq(int page) {
        this.page = page;
    }
}
