package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A line of an order: item, picture, count and price. */
@Getter
@Setter
public class MineOrderDetailBean implements Serializable {
    private String detailName, url, price;
    private int number;
}
