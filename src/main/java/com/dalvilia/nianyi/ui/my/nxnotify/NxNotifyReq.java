/*
 * Request payload carrying only the user id, marked @Expose for Gson serialization.
 */
package com.dalvilia.nianyi.ui.my.nxnotify;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class NxNotifyReq extends CommonRequest {
    @Expose
    /**
     * 用户id
     */
    String userId;

    public NxNotifyReq(String userId) {
        this.userId = userId;
    }
}
