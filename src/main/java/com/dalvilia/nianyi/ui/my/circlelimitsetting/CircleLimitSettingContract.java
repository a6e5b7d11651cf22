package com.dalvilia.nianyi.ui.my.circlelimitsetting;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

/**
 * 圈子权限设置界面契约类
 *
 */

public class CircleLimitSettingContract {

    /**
     * Implemented by the screen. The presenter reports the result of each request through these
     * callbacks.
     */
    interface View extends BaseView<Present> {

        /**
         * 获取圈子权限设置列表的失败回调
         *
         * @param errMsg 错误信息
         */
        void getCircleLimitListError(String errMsg);

        /**
         * 获取圈子权限设置列表成功回调
         */
        void getCircleLimitListSuccess(List<CirclrLimitBean> data);


        /**
         * 删除圈子权限列表的失败回调
         *
         * @param errMsg 错误信息
         */
        void deleteCircleLimitError(String errMsg);

        /**
         * 删除圈子权限列表成功回调
         */
        void deleteCircleLimitSuccess(String data);
    }

    /**
     * Every method returns void, so results come back only through the View callbacks.
     */
    public interface Present extends BasePresenter {

        /**
         * 获取圈子权限设置列表
         *
         * @param type 类型
         * @param page 页码
         */
        void getCircleLimitList(int type, int page);

        /**
         * 删除圈子权限设置列表
         *
         * @param type             类型
         * @param targetRelativeId 关联id
         * @param setType          设置类型
         */
        void deleteCircleLimit(int type, String targetRelativeId, int setType);
    }
}
