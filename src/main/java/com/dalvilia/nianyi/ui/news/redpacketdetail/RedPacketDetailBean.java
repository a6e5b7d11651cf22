package com.dalvilia.nianyi.ui.news.redpacketdetail;

import lombok.Getter;

/** One grab of a red packet (billList of redPacketDetail): who, how much, when, and whether it was the largest. */
@Getter
public class RedPacketDetailBean {
    private String userId, relativeName, appellation, url, sex, money, gmtCreate;
    private boolean isMax;
}
