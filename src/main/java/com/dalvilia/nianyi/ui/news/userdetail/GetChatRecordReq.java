/*
 * Wraps a single task id, marked @Expose for Gson, as the only field of this request.
 */
package com.dalvilia.nianyi.ui.news.userdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetChatRecordReq extends CommonRequest {
    @Expose
    long taskId;

    public GetChatRecordReq(long taskId) {
        this.taskId = taskId;
    }
}
