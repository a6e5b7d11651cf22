/*
 * Request payload for unbinding, holding only the user id and type code.
 */
package com.dalvilia.nianyi.ui.my.bindthird;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class UnBindThirdReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    int thirdType;

    public UnBindThirdReq(String userId, int thirdType) {
        this.userId = userId;
        this.thirdType = thirdType;
    }
}
