/*
 * Request body for posting a comment on a dynamic. All four fields carry @Expose, so a Gson
 * instance built to require that annotation writes them and skips anything else.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class AddCommendReq extends CommonRequest {

    /**
     * userId : 1
     * dynamicId : 1
     * content : 1
     * commentId : 1
     */

    @Expose
    long userId;
    @Expose
    long dynamicId;
    @Expose
    String content;
    @Expose
    String commentId;

    public AddCommendReq(long userId, long dynamicId, String content, String commentId) {
        this.userId = userId;
        this.dynamicId = dynamicId;
        this.content = content;
        this.commentId = commentId;
    }

    /**
     * Leaves commentId at its default of null, so the request holds no comment id.
     */
    public AddCommendReq(long userId, long dynamicId, String content) {
        this.userId = userId;
        this.dynamicId = dynamicId;
        this.content = content;
    }
}
