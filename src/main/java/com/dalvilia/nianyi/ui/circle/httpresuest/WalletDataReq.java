/*
 * Request that wraps a single userId, marked with Gson's @Expose.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class WalletDataReq extends CommonRequest{
    @Expose long userId;

    public WalletDataReq(long userId) {
        this.userId = userId;
    }
}
