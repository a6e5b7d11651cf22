/*
 * Request body for changing one visibility setting, shared by the tree and circle requests.
 */
package com.dalvilia.nianyi.ui.index.userdetailsetting;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SetVisibleReq extends CommonRequest {
    @Expose
    String targetRelativeId;
    @Expose
    int visibilityType;
    @Expose
    int setType;

    /**
     * The constructor takes visibilityType before targetRelativeId, unlike the field order, so
     * callers must pass the type first.
     */
    public SetVisibleReq(int visibilityType, String targetRelativeId, int setType) {
        this.visibilityType = visibilityType;
        this.targetRelativeId = targetRelativeId;
        this.setType = setType;
    }
}
