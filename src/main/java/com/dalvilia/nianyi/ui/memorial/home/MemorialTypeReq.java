/*
 * Request holding one type string, marked @Expose for Gson, added to what CommonRequest carries.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class MemorialTypeReq extends CommonRequest{
    @Expose
    String type;

    public MemorialTypeReq(String type) {
        this.type = type;
    }
}
