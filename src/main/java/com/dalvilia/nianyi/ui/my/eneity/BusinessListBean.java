package com.dalvilia.nianyi.ui.my.eneity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** Opening hours: a week range and a time range, or all day when isHours is 10. */
@Getter
@Setter
public class BusinessListBean implements Serializable {
    @Expose
    private String beginWeek, endWeek, beginTime, endTime;
    @Expose
    private int isHours;

    public BusinessListBean() {
    }

    public BusinessListBean(int isHours) {
        this.isHours = isHours;
    }
}
