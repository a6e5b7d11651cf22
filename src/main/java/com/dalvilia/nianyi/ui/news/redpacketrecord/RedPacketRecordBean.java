package com.dalvilia.nianyi.ui.news.redpacketrecord;

import lombok.Getter;

/** One line of the red packet history: packetType "0" sent, "1" received, others refunds and rewards. */
@Getter
public class RedPacketRecordBean {
    private String packetType, content, money, gmtCreate, isBigZero, relativeName, appellation, url, sex;
}
