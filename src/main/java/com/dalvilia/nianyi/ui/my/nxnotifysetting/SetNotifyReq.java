/*
 * Request body for saving a reminder: the target user id goes out as relativeId and the reminder
 * text as content, next to whatever CommonRequest adds.
 */
package com.dalvilia.nianyi.ui.my.nxnotifysetting;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SetNotifyReq extends CommonRequest {

    public SetNotifyReq(String userId, String targeUserId, String remindContent, String remindTime) {
        this.userId = userId;
        this.relativeId = targeUserId;
        this.content = remindContent;
        this.remindTime = remindTime;
    }

    @Expose
    String userId;
    @Expose
    String relativeId;
    @Expose
    String content;
    @Expose
    String remindTime;

}
