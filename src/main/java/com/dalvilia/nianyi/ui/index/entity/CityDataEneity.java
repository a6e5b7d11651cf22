/*
 * Wraps a list of CityeBean under data, which stays null until setData is called.
 */
package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;
import java.util.List;

public class CityDataEneity implements Serializable {

    private List<CityeBean> data;

    public List<CityeBean> getData() {
        return data;
    }

    public void setData(List<CityeBean> data) {
        this.data = data;
    }
}
