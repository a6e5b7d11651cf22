/*
 * Pairs the group list screen's callbacks with the presenter's single fetch method. Errors carry
 * only a message here, with no code. View is package-private, so only this package can implement
 * it.
 */
package com.dalvilia.nianyi.ui.news.groupcontact;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class GroupContactContract {
    interface View extends BaseView<Present> {

        void getGroupContactError(String errMsg);

        void getGroupContactSuccess(List<GroupContactBean> data);
    }

    public interface Present extends BasePresenter {

        void getGroupContact(String userId);
    }
}
