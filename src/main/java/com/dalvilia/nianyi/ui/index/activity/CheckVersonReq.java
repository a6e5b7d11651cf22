/*
 * Request object that adds one type string, marked @Expose for Gson, to the common request fields.
 */
package com.dalvilia.nianyi.ui.index.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CheckVersonReq extends CommonRequest {

    public CheckVersonReq(String type){
        this.type = type;
    }

    @Expose
    String type;
}
