package com.dalvilia.nianyi.ui.memorial.memoriallist;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * JSON body for a collect toggle. isCollection is the wanted value (1 to collect, 0 to
 * un-collect), not the item's current one.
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
