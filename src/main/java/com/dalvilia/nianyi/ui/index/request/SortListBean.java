package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A person's rank among their cousins: type 1 tang, 2 jiu, 3 yi, 4 gu; sort the rank id; nxId
 * whose ranking it is. Sent inside the add and edit requests and read back from the details.
 */
public class SortListBean implements Serializable {
    @Expose
    private long nxId;
    @Expose
    private int type;
    @Expose
    private int sort;

    public long getNxId() {
        return nxId;
    }

    public void setNxId(long nxId) {
        this.nxId = nxId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
