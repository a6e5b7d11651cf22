package com.dalvilia.nianyi.ui.circle.httpresuest;

import java.io.Serializable;

/**
 * One cover category (getCircleBgClassify): its id and tab title. Passed to CircleBgFragment in a Bundle.
 */
public class CircleBgBean implements Serializable {
    private String typeId;
    private String value;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
