/*
 * Serializable commodity name and URL pair, with Lombok getters and setters.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class StickCommodityListBean implements Serializable {
    private String commodityName, url;
}
