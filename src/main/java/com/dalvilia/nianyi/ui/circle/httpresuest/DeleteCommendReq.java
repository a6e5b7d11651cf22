/*
 * Request body for deleting a comment, carrying the acting userId and the commentId;
 * CirlceDetailPresent.deleteCommend fills and sends it.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * 删除我的评论
 */

public class DeleteCommendReq extends CommonRequest {
    /**
     * userId : 0
     * commentId : 0
     */

    @Expose
    long userId;
    @Expose
    long commentId;

    public DeleteCommendReq(long userId, long commentId) {
        this.userId = userId;
        this.commentId = commentId;
    }
}
