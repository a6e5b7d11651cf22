/*
 * Wraps a list of RelationListBean entries together with one text field as a Serializable holder.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import java.io.Serializable;
import java.util.List;

public class RelationMapBean implements Serializable{
    private List<RelationListBean> relationMap;
    private String commodityDetail;

    /**
     * Returns the stored list itself, or null until setRelationMap is called.
     */
    public List<RelationListBean> getRelationMap() {
        return relationMap;
    }

    public void setRelationMap(List<RelationListBean> relationMap) {
        this.relationMap = relationMap;
    }

    public String getCommodityDetail() {
        return commodityDetail;
    }

    public void setCommodityDetail(String commodityDetail) {
        this.commodityDetail = commodityDetail;
    }
}
