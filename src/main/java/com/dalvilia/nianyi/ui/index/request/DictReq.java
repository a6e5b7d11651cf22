package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * function: 根据字典类型获取字典信息
 */
public class DictReq extends CommonRequest{

    @Expose
    public String type;

    public DictReq(String type) {
        this.type = type;
    }
}
