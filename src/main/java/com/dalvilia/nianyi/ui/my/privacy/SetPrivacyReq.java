/*
 * Request body for one privacy change. It holds which setting to change and its new value, both
 * marked @Expose.
 */
package com.dalvilia.nianyi.ui.my.privacy;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SetPrivacyReq extends CommonRequest {
    @Expose
    int hideType;
    @Expose
    int setType;

    public SetPrivacyReq(int hideType, int setType) {
        this.hideType = hideType;
        this.setType = setType;
    }
}
