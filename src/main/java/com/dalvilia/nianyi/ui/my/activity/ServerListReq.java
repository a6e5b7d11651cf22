/*
 * Request body for the service provider list: query code, name, source coordinates as strings and
 * a page number, all marked @Expose for Gson.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * ServerList的请求Req 请求
 */

public class ServerListReq extends CommonRequest {
    @Expose
    String code;
    @Expose
    String shopName;
    @Expose
    String sourceLon;
    @Expose
    String sourceLat;
    @Expose
    int page;
    @Expose
    int category;
    @Expose
    int status;

    public ServerListReq(String code, String shopName, String sourceLon, String sourceLat, int page) {
        this.code = code;
        this.shopName = shopName;
        this.sourceLon = sourceLon;
        this.sourceLat = sourceLat;
        this.page = page;
        // category and status are fixed at 10 and 11 for every request, and callers cannot set
        // them.
        this.category=10;
        this.status=11;
    }

}
