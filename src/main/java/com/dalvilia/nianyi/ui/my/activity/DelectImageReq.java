package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.CommonRequest;
import com.google.gson.annotations.Expose;

/** Body of shop/shopbase/1009: removes a shop or goods picture by its kind and URL. */
public class DelectImageReq extends CommonRequest {
    @Expose
    int type;
    @Expose
    String url;

    public DelectImageReq(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
