/*
 * Serializable entry of id, price, dayContent and remark strings plus an int isRecommend, with
 * Lombok accessors.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class VipMemorialBean implements Serializable {
    private String id, price, dayContent, remark;
    private int isRecommend;
}
