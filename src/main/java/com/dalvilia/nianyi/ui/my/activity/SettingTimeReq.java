/*
 * Request body for saving business times: the user id, the shop id and the row list, each marked
 * with Gson's @Expose, on top of whatever CommonRequest carries.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.ui.my.eneity.BusinessListBean;

import java.util.List;

/**
 *
 * 设置时间请求参数
 *
 *
 */
public class SettingTimeReq extends CommonRequest{
    @Expose
    String userId;
    @Expose
    String shopId;
    @Expose
    List<BusinessListBean> businessList;

    public SettingTimeReq(String userId,String shopId,List<BusinessListBean> businessList){
        this.userId=userId;
        this.shopId=shopId;
        this.businessList=businessList;
    }
}
