/*
 * Holds one primitive long id as the whole request body, so the id can be zero but never absent.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * function: 允许查看
 */
public class ApplyLookReq extends CommonRequest {

    //用户id
    @Expose
    public long relativeId;


    public ApplyLookReq(long relativeId) {
        this.relativeId = relativeId;
    }
}
