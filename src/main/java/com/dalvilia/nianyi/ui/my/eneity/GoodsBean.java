package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A product in a shop's list. */
@Getter
@Setter
public class GoodsBean implements Serializable {
    private String productId, shopId, productName, imgUrl, price;
    private int browseNum;
}
