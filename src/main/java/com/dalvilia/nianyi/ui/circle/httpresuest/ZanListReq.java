/*
 * Page request holding a dynamicId and a page number; it matches ShangListReq field for field.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ZanListReq extends CommonRequest{
    @Expose long dynamicId;
    @Expose int page;

    public ZanListReq(long dynamicId, int page) {
        this.dynamicId = dynamicId;
        this.page = page;
    }
}
