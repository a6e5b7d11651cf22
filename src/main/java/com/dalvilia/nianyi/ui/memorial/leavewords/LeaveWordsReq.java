/*
 * Request payload for a memorial message, holding the memorial id, the sender's user id and the
 * text, each marked @Expose, on top of CommonRequest.
 */
package com.dalvilia.nianyi.ui.memorial.leavewords;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class LeaveWordsReq extends CommonRequest {
    @Expose
    String memorialId;
    @Expose
    String userId;
    @Expose
    String content;

    public LeaveWordsReq(String memorialId, String userId, String content) {
        this.memorialId = memorialId;
        this.userId = userId;
        this.content = content;
    }
}
