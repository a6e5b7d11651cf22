/*
 * Paging body for the notice list, built by NoticeMessagePresent.getNoticeMsg; page and size are
 * marked @Expose for Gson.
 */
package com.dalvilia.nianyi.ui.news.NoticeMessage;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class NoticeMessageReq extends CommonRequest {
    @Expose
    public  int page;
    @Expose
    public  int size;

    public NoticeMessageReq(int page, int size) {
        this.page = page;
        this.size = size;
    }
}
