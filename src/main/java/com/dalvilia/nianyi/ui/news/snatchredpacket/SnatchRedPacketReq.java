/*
 * Request payload for claiming a packet: the user and packet ids as @Expose-marked fields,
 * alongside the fields of the CommonRequest base.
 */
package com.dalvilia.nianyi.ui.news.snatchredpacket;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SnatchRedPacketReq extends CommonRequest {

    @Expose
    String userId;
    @Expose
    String packetId;


    public SnatchRedPacketReq(String userId, String packetId) {
        this.userId = userId;
        this.packetId = packetId;
    }
}
