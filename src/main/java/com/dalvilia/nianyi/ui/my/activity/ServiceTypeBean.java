package com.dalvilia.nianyi.ui.my.activity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A service type (shop/shopbase/1001): its id, code and name. */
@Getter
@Setter
public class ServiceTypeBean implements Serializable {
    private int itemId;
    private String code, itemName;
}
