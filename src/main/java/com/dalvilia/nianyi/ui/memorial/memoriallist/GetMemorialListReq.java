/*
 * Holds the Gson-exposed fields for one page of the memorial list request: user, type, page and
 * area.
 */
package com.dalvilia.nianyi.ui.memorial.memoriallist;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetMemorialListReq extends CommonRequest {


    @Expose
    String userId;
    @Expose
    int memorialType;
    @Expose
    int page;

    @Expose
    String areaId;


    /**
     * relativeId is sent under the userId key; MemorialArearFragment passes its cached releate_id
     * value here.
     */
    public GetMemorialListReq(String relativeId, int memorialType, int page, String areaId) {
        this.userId = relativeId;
        this.memorialType = memorialType;
        this.page = page;
        this.areaId = areaId;
    }
}
