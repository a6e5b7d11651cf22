/*
 * Request body for sending a red packet. Each field is annotated @Expose, so a Gson instance built
 * with excludeFieldsWithoutExposeAnnotation serialises all eight fields. The constructor copies
 * its arguments one to one, so the argument order must match the parameter list exactly.
 */
package com.dalvilia.nianyi.ui.news.sendredpacket;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * Any fields inherited from CommonRequest are serialised according to their own annotations.
 */
public class SendRedPacketReq extends CommonRequest {
    @Expose
    public String             userId;
    @Expose
    public String money;
    @Expose
    public String     number;
    @Expose
    public String identifyId;
    @Expose
    public int payType;
    @Expose
    public String             pwd;
    @Expose
    public int packetType;
    @Expose
    public String             content;

    public SendRedPacketReq(String userId, String money, String number, String identifyId, int payType, String pwd, int packetType, String content) {
        this.userId = userId;
        this.money = money;
        this.number = number;
        this.identifyId = identifyId;
        this.payType = payType;
        this.pwd = pwd;
        this.packetType = packetType;
        this.content = content;
    }
}
