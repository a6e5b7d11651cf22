/*
 * Pairs the contact-picking screen with its presenter: the presenter takes a user id and reports
 * back through the view's error or success callback.
 */
package com.dalvilia.nianyi.ui.my.choosetransfer;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.contact.ContactResultBean;

public class ChooseTransferContract {
    public interface View extends BaseView<Present> {
        //获取转账好友列表失败
        void getTransContactLisError(String errMsg);

        //获取转账好友列表成功
        void getTransContactLisSuccess(ContactResultBean result);
    }

    /**
     * The result arrives later through the View callbacks, not as a return value.
     */
    public interface Present extends BasePresenter {
        //获取转账好友列表
        void getTransContactList(String userId);
    }
}
