/*
 * An offering order: buyer, memorial, item, picture, type, renewal type, count, and years, days
 * and hours.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class OrderDetailBean implements Serializable {
    private String orderId, userId, userName, sex, avatarUri, memorialName, commodityName, url, gmtCreate, type, renewType;
    private int number, years, days, hours;
}
