/*
 * Request carrying a memorial id, user id and isTop flag, each marked with @Expose so Gson
 * includes it when serializing.
 */
package com.dalvilia.nianyi.ui.memorial.memoriallist;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class StickMemorialReq extends CommonRequest {


    @Expose
    String memorialId;
    @Expose
    String userId;
    @Expose
    int isTop;
    public StickMemorialReq(String memorialId, String userId, int isTop) {
        this.memorialId = memorialId;
        this.userId=userId;
        this.isTop=isTop;
    }
}
