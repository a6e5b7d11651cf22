/*
 * Defines the two sides of the add-remark screen: the presenter sends a remark for a source and
 * target user pair, and the view gets either the server's success string or an error message with
 * its code.
 */
package com.dalvilia.nianyi.ui.news.addremark;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.userdetail.UserDetailDataContract;

public class AddRemarkContract {

    /**
     * setPresenter on this view takes UserDetailDataContract.Present, not this contract's Present.
     */
    interface View extends BaseView<UserDetailDataContract.Present> {
        void friendRelationShipError(String errMsg, int code);

        void friendRelationShipSuccess(String data);
    }

    public interface Present extends BasePresenter {
        /**
         * 添加备注名
         *
         * @param soruceRelativeId 当前用户id
         * @param targetRelativeId 目标用户id
         * @param content          内容（好友昵称）
         */
        void friendRelationShip(String soruceRelativeId, String targetRelativeId, String content);
    }
}
