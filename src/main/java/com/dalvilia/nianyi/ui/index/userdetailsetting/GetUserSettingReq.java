/*
 * Request body for reading one relative's visibility settings, carrying only relativeId, marked
 * @Expose for Gson.
 */
package com.dalvilia.nianyi.ui.index.userdetailsetting;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetUserSettingReq extends CommonRequest {
    @Expose
    String relativeId;

    public GetUserSettingReq(String relativeId) {
        this.relativeId = relativeId;
    }
}
