/*
 * Request body for feedback; the two @Expose fields carry the user id and the text when written to
 * JSON.
 */
package com.dalvilia.nianyi.ui.my.feedback;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class FeedBackReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    String content;
    public FeedBackReq(String userId,String content){
        this.userId = userId;
        this.content = content;
    }
}
