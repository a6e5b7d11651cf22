/*
 * Request body asking for one page of a memorial's albums; the activity starts page at 1 and moves
 * it up or down as it pages.
 */
package com.dalvilia.nianyi.ui.memorial.memorialphoto;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetMemorialPhotoReq extends CommonRequest {
    @Expose
    String memorialId;
    @Expose
    int page;
    public GetMemorialPhotoReq(String memorialId, int page) {
        this.memorialId = memorialId;
        this.page = page;
    }
}
