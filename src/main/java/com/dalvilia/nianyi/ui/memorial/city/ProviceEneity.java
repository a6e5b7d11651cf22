/*
 * The top-level Gson target for provice.json; its data field wraps the ProviceDataEneity that
 * carries the city list.
 */
package com.dalvilia.nianyi.ui.memorial.city;

import java.io.Serializable;

public class ProviceEneity implements Serializable {
    private ProviceDataEneity data;

    public ProviceDataEneity getData() {
        return data;
    }

    public void setData(ProviceDataEneity data) {
        this.data = data;
    }
}
