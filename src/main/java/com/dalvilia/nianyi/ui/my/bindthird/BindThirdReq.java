/*
 * Request payload for binding: user id, platform open id and type code, each marked @Expose so
 * Gson includes it.
 */
package com.dalvilia.nianyi.ui.my.bindthird;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class BindThirdReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    String openId;
    @Expose
    int thirdType;

    public BindThirdReq(String userId, String openId, int thirdType) {
        this.userId = userId;
        this.openId = openId;
        this.thirdType = thirdType;
    }
}
