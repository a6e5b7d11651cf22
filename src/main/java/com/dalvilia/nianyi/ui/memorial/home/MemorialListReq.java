/*
 * Carries the memorial list query; the @Expose marks take effect only if the Gson instance behind
 * JsonUtils is set to honor them.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class MemorialListReq extends CommonRequest {
/**
 * The argument order matches MemorialHomePresent.memorialList, and each value is stored as given.
 */
public MemorialListReq(String userId, String memorialType, String areaCode, int page, int size) {
        this.userId=userId;
        this.memorialType=memorialType;
        this.areaCode=areaCode;
        this.page=page;
        this.size=size;
    }
    @Expose
    String userId;
    @Expose
    String memorialType;
    @Expose
    String areaCode;
    @Expose
    int page;
    @Expose
    int size;
}
