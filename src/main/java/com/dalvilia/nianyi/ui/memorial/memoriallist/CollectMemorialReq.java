package com.dalvilia.nianyi.ui.memorial.memoriallist;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * JSON body for a collect toggle. The fragment sends the item's current isCollection value
 * unchanged, not the wanted one.
 */
public class CollectMemorialReq extends CommonRequest {

    @Expose
    String memorialId;
    @Expose
    String userId;
    @Expose
    int isCollection;

    public CollectMemorialReq(String memorialId, String userId, int isCollection) {
        this.memorialId = memorialId;
        this.userId = userId;
        this.isCollection = isCollection;
    }
}
