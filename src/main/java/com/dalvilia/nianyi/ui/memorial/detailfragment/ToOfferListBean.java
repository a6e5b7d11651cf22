/*
 * Serializable offering row; AutoPollAdapter joins its userName, appellation and commodityName
 * into one ticker line, and Lombok generates the accessors.
 */
package com.dalvilia.nianyi.ui.memorial.detailfragment;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ToOfferListBean implements Serializable {
    private String orderId, userId, userName, appellation, avatarUri, commodityName, url, time, isGiftPackage;
    private int isOverdue;
}
