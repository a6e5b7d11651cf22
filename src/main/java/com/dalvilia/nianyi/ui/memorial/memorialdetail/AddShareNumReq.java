/*
 * Request body for addShareNum: JsonUtils turns it into the JSON sent to the server, carrying the
 * memorial id and both counts exactly as passed.
 */
package com.dalvilia.nianyi.ui.memorial.memorialdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class AddShareNumReq extends CommonRequest{

    @Expose
    String memorialId;
    @Expose
    int shareNumber;
    @Expose
    int memoryNumber;

    public AddShareNumReq(String memorialId, int shareNumber, int memoryNumber) {
        this.memorialId = memorialId;
        this.shareNumber = shareNumber;
        this.memoryNumber = memoryNumber;
    }
}
