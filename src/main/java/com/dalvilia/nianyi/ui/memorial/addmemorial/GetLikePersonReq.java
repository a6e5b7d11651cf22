/*
 * Wraps the searched name for the lookalike-person query, sent together with whatever
 * CommonRequest contributes.
 */
package com.dalvilia.nianyi.ui.memorial.addmemorial;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetLikePersonReq extends CommonRequest {
    @Expose
    String name;

    public GetLikePersonReq(String name) {
        this.name = name;
    }

}
