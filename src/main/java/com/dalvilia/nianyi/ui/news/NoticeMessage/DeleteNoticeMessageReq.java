/*
 * Carries one message id, marked @Expose for Gson, as a CommonRequest subclass.
 */
package com.dalvilia.nianyi.ui.news.NoticeMessage;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class DeleteNoticeMessageReq extends CommonRequest {
    @Expose
    long id;//	消息id

    public DeleteNoticeMessageReq(long id) {
        this.id = id;
    }
}
