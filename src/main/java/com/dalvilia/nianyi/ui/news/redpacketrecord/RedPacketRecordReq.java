/*
 * Carries user id, page number and record type as the JSON body of a record list request,
 * extending CommonRequest.
 */
package com.dalvilia.nianyi.ui.news.redpacketrecord;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class RedPacketRecordReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    int page;
    @Expose
    String type;

    public RedPacketRecordReq( String userId,int page,String type) {
        this.userId =userId;
        this.page = page;
        this.type = type;
    }
}
