package com.dalvilia.nianyi.ui.my.ranklist;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** Answer of a rank list: the ranked people and my own row. */
@Getter
@Setter
public class GetRankListBean implements Serializable {
    private DataBean me;
    private List<DataBean> list;

    /** One row: place, name, title, picture (URL or mipmap name), sex and coins. */
    @Getter
    @Setter
    public static class DataBean implements Serializable {
        private int rownum, number;
        private String relativeId, relativeName, appellation, url, sex;
    }
}
