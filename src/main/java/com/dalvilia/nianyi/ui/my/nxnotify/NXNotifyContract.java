/*
 * Pairs the list screen's callbacks with the presenter's single request: the presenter fetches by
 * user id and reports back through exactly one of the two view methods.
 */
package com.dalvilia.nianyi.ui.my.nxnotify;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class NXNotifyContract {
    interface View extends BaseView<Present> {
        /**
         * 提醒列表请求失败
         * @param errMsg 错误信息
         */
        void nxNotifyListError(String errMsg);

        /**
         * 提醒列表请求成功
         * @param data 提醒列表
         */
        void nxNotifyListSuccess(List<NXNotifyBean> data);
    }

    public interface Present extends BasePresenter {
        /**
         * 提醒列表
         * @param userId 用户id
         */
        void nxNotifyList(String userId);
    }
}
