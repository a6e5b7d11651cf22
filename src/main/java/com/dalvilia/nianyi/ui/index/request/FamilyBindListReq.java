/*
 * Holds one primitive long relativeId as the whole body; the id is fixed at construction and can
 * never be null.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * function: 已绑定家庭关系列表
 */
public class FamilyBindListReq extends CommonRequest{

    //用户id
    @Expose
    public long relativeId;

    public FamilyBindListReq(long relativeId) {
        this.relativeId = relativeId;
    }
}
