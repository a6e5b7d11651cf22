/*
 * Data posted with event code 7 once a packet is paid. It carries the chat target, description,
 * kind (0 C2C, 1 group) and red packet id.
 */
package com.dalvilia.nianyi.ui.news.sendredpacket;

public class SendRedPacketBean {
    public String identify;
    public String desc;
    public int type;
    public String redPacketId;

    public SendRedPacketBean(String identify, String desc, int type,String redPacketId) {
        this.identify = identify;
        this.desc = desc;
        this.type = type;
        this.redPacketId = redPacketId;
    }
}
