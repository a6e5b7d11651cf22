package com.dalvilia.nianyi.ui.my.fragment;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A shop in a provider list (shop/shopbase/1003). */
@Getter
@Setter
public class ServiceStoreBean implements Serializable {
    private String shopId, shopName, shopPic, content, phone, distance, browseNum;
}
