package com.dalvilia.nianyi.ui.news.sendredpacket;

import lombok.Getter;

/** Answer of a purchase: the red packet id (sendRedPacket) and, for outside payment, the Alipay or WeChat order. */
@Getter
public class PayResultBean {
    private String packetId;
    private AlipayBean alipay;
    private WeixinBean weixin;
}
