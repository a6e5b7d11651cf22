/*
 * Holds the memorial id and page number that CommentPresent serializes into a request body; both
 * fields carry Gson's @Expose.
 */
package com.dalvilia.nianyi.ui.memorial.comment;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CommentReq extends CommonRequest {
    @Expose
    String memorialId;
    @Expose
    int page;


    public CommentReq(String memorialId, int page) {
        this.memorialId = memorialId;
        this.page = page;
    }
}
