package com.dalvilia.nianyi.ui.memorial.commentdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * Request body for one page of the replies to one guest book entry.
 */
public class GetCommentCommentListReq extends CommonRequest {
    @Expose
    String guestbookId;
    @Expose
    int page;

    public GetCommentCommentListReq(String guestbookId, int page) {
        this.guestbookId = guestbookId;
        this.page = page;
    }
}
