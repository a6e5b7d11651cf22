/*
 * Request payload holding one int type, marked @Expose so Gson writes it when exposed-only
 * serialization is on.
 */
package com.dalvilia.nianyi.ui.memorial.fragment;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetStyleTypeReq extends CommonRequest {
    @Expose
    int type;


    public GetStyleTypeReq(int type) {
        this.type = type;
    }
}
