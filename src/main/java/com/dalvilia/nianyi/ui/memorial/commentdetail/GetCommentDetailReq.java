/*
 * Request body carrying one comment id, marked for Gson serialization in the detail request.
 */
package com.dalvilia.nianyi.ui.memorial.commentdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetCommentDetailReq extends CommonRequest {
    @Expose
    long commentId;

    public GetCommentDetailReq(long commentId) {
        this.commentId = commentId;

    }
}
