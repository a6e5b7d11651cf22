/*
 * Request body for placing an order. It holds the commodity, memorial, day, quantity, payer
 * details, message and pay type, plus whatever CommonRequest adds.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GoodsPayReq extends CommonRequest {

    @Expose
    private String commodityId;
    @Expose
    private int memorialId;
    @Expose
    private String dayId;
    @Expose
    private int number;
    @Expose
    private String name;
    @Expose
    private String relationship;
    @Expose
    private String wantToSay;
    @Expose
    private int payType;

    /**
     * payType is the fifth parameter but is stored last. Callers pass arguments by position, so
     * this order must be kept.
     */
    public GoodsPayReq(String commodityId, int memorialId, String dayId, int number, int payType, String name, String relationship, String wantToSay) {
        this.commodityId = commodityId;
        this.memorialId = memorialId;
        this.dayId = dayId;
        this.number = number;
        this.name = name;
        this.relationship = relationship;
        this.wantToSay = wantToSay;
        this.payType = payType;
    }
}
