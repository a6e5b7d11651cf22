package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** Answer of ucenter/personal/getCustomerService: how to reach customer service. */
@Getter
@Setter
public class CustomerServiceBean implements Serializable {
    private String phone, wechat, email, workTime;
}
