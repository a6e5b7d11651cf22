package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A province, city or area of city.json; childrens holds the next level down (null at the last).
 */
public class CityeBean implements Serializable {
    private int areaId;
    private String name;
    private List<CityeBean> childrens;

    public int getAreaId() {
        return areaId;
    }

    public String getName() {
        return name;
    }

    public List<CityeBean> getChildrens() {
        return childrens;
    }
}
