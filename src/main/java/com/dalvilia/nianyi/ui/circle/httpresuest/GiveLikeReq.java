/*
 * Request body for both liking and cancelling a like on a dynamic; the presenters treat isPraise 1
 * as a cancel when reporting failures.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * 点赞and取消点赞
 */

public class GiveLikeReq extends CommonRequest {
    /**
     * dynamicId : 0
     * userId : 0
     * isPraise : 0
     */

    @Expose
    long dynamicId;
    @Expose
    long userId;
    @Expose
    int isPraise;

    public GiveLikeReq(long dynamicId, long userId, int isPraise) {
        this.dynamicId = dynamicId;
        this.userId = userId;
        this.isPraise = isPraise;
    }
}
