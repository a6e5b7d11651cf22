/*
 * Request body for fetching one page of memorial styles, carrying the style type and page number
 * passed to the constructor.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyle;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class MemorialStyleReq extends CommonRequest {

    @Expose
    String styleType;

    public MemorialStyleReq(String styleType,int page) {
        this.styleType = styleType;
        this.page = page;
    }

    @Expose
    int page;
}
