/*
 * Page request for RewardListPresent.getRewardList: a dynamicId plus the page number, both sent as
 * given.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ShangListReq extends CommonRequest{
    @Expose long dynamicId;
    @Expose int page;

    public ShangListReq(long dynamicId, int page) {
        this.dynamicId = dynamicId;
        this.page = page;
    }
}
