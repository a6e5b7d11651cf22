/*
 * Gson request that adds a visibility type and a target user id, both marked @Expose, to the
 * CommonRequest fields.
 */
package com.dalvilia.nianyi.ui.my.circlelimitsetting;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class DeleteCircleLimitReq extends CommonRequest {
    @Expose
    int visibilityType;
    @Expose
    String targetUserId;

    public DeleteCircleLimitReq(int visibilityType, String targetUserId) {
        this.visibilityType = visibilityType;
        this.targetUserId = targetUserId;
    }
}
