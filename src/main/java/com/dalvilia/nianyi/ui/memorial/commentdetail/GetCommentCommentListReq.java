package com.dalvilia.nianyi.ui.memorial.commentdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * Request body for one page of replies. The caller's memorialId is stored as guestbookId.
 */
public class GetCommentCommentListReq extends CommonRequest {
    @Expose
    String guestbookId;
    @Expose
    int page;

    public GetCommentCommentListReq(String memorialId, int page) {
        this.guestbookId = memorialId;
        this.page = page;
    }
}
