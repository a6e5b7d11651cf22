/*
 * Pairs the friend-request screen's result callbacks with the presenter's single send method. View
 * is package-private, so only this package can implement it.
 */
package com.dalvilia.nianyi.ui.news.friendverify;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class FriendVerifyContract {
    interface View extends BaseView<Present> {
        void friendVerifyError(String errMsg, int code);

        void friendVerifySuccess(String data);
    }

    public interface Present extends BasePresenter {
        void friendVerify(String sourecId, String targetId, String word, String remark);
    }
}
