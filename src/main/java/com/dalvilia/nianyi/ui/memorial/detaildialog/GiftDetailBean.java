package com.dalvilia.nianyi.ui.memorial.detaildialog;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GiftDetailBean implements Serializable {
    private List<DataBean> commodityDayList;

    /** One duration option of a gift: its label dayContent (e.g. "7天"), price and whether it is free. */
    @Getter @Setter
    public static class DataBean implements Serializable {
        private String id, dayContent;
        private double dayPrice;
        private int isFree;
    }
}
