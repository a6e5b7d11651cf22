/*
 * Serializable holder for a size string and a list of ToOfferListBean offering rows, with
 * Lombok-generated accessors.
 */
package com.dalvilia.nianyi.ui.memorial.detailfragment;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ToOfferBaseBean implements Serializable {
    private String size;
    private List<ToOfferListBean> list;
}
