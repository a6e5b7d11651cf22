/*
 * Carries a memorial type string as a request; @Expose marks it for Gson serialization.
 */
package com.dalvilia.nianyi.ui.memorial.memoriallist;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class MemorialTypeReq extends CommonRequest {

    @Expose
    String type;

    public MemorialTypeReq(String type) {
        this.type = type;
    }
}
