/*
 * Wraps a search response whose data field holds the list of SerachFamilyDataBean entries; the
 * list is null until setData runs.
 */
package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;
import java.util.List;

public class SerachFamilyEneity implements Serializable {

    private List<SerachFamilyDataBean> data;
    public List<SerachFamilyDataBean> getData() {
        return data;
    }

    public void setData(List<SerachFamilyDataBean> data) {
        this.data = data;
    }
}
