/*
 * Pairs a relative id with an int relationship type. The id is a boxed Long and may be null, while
 * type is a primitive and always holds a number.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * function: 选择关系
 */
public class AppointReleateListReq extends CommonRequest {
    //用户id
    @Expose
    public Long relativeId;
    // 关系类型
    @Expose
    public int type;

    public AppointReleateListReq(Long relativeId, int type) {
        this.relativeId = relativeId;
        this.type = type;
    }
}
