/*
 * Pairs the presenter that submits business times with the view that receives the outcome; the
 * view side has one callback for an error message and one for the server's response.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.BusinessListBean;

import java.util.List;

public class SettingTimeContract {

    public interface Present extends BasePresenter{
        /**
         * 设置服务时间
         * @param userId
         * @param shopId
         * @param businessTimeEneityList
         */
        void settingTimeData(String userId,String shopId,List<BusinessListBean> businessTimeEneityList);
    }

    interface View extends BaseView<Present> {
        void settingTimeDataError(String response);
        void settingTimeDataSuccess(BaseEneity response);
    }

}
