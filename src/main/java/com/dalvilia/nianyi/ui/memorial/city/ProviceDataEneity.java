/*
 * Holds the city list that Gson reads from the "city" field of the data object in provice.json;
 * MemorialCityActivity reads it through getCity.
 */
package com.dalvilia.nianyi.ui.memorial.city;

import java.io.Serializable;
import java.util.List;

public class ProviceDataEneity implements Serializable {
    private List<MemorialCityBean> city;

    public List<MemorialCityBean> getCity() {
        return city;
    }

    public void setCity(List<MemorialCityBean> city) {
        this.city = city;
    }
}
