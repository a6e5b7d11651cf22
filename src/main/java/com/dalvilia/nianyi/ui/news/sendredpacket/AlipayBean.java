package com.dalvilia.nianyi.ui.news.sendredpacket;

import lombok.Getter;

/** The signed Alipay order string handed to PayTask.payV2. */
@Getter
public class AlipayBean {
    private String orderStr;
}
