/*
 * Request body for uploading a memorial's coordinates, which travel as strings; its fields are
 * marked @Expose for Gson.
 */
package com.dalvilia.nianyi.ui.memorial.memorialmap;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ModifyLocationReq extends CommonRequest {
    @Expose
    String memorialId;
    @Expose
    String lng;
    @Expose
    String lat;

    public ModifyLocationReq(String memorialId, String lng, String lat) {
        this.memorialId = memorialId;
        this.lng = lng;
        this.lat = lat;
    }
}
