/*
 * Request payload for the consumption detail call, carrying the consume id as a Gson @Expose
 * field.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class NyRecordDetailReq extends CommonRequest {
    @Expose
    int consumeUid;

    public NyRecordDetailReq(int consumeUid) {
        this.consumeUid = consumeUid;
    }
}
