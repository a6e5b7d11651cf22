/*
 * Request body for offering an item to a memorial. It extends CommonRequest with the memorial,
 * user, pay password, commodity, day id, quantity and type. Each field carries Gson's @Expose, so
 * it is still written when serialization is limited to exposed fields.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class OfferMemorialReq extends CommonRequest {
    @Expose
    String memorialId;
    @Expose
    String userId;
    @Expose
    String password;
    @Expose
    String commodityId;
    @Expose
    String dayId;
    @Expose
    int number;
    @Expose
    int type;

    /**
     * Values are stored exactly as given; none are checked or defaulted.
     */
    public OfferMemorialReq(String memorialId, String userId, String password, String commodityId, String dayId,int number,int type) {
        this.memorialId = memorialId;
        this.userId = userId;
        this.password = password;
        this.commodityId = commodityId;
        this.dayId = dayId;
        this.number = number;
        this.type = type;
    }

}
