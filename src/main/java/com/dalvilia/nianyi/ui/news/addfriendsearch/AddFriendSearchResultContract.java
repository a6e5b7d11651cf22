/*
 * Pairs the search screen with its presenter. The presenter fetches one page of matches per
 * keyword, and the view receives either the list or an error with its code.
 */
package com.dalvilia.nianyi.ui.news.addfriendsearch;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class AddFriendSearchResultContract {
    interface View extends BaseView<Present> {

        void similarFriendsError(String errMsg, int code);

        void similarFriendsSuccess(List<AddFriendSearchResultBean> data);
    }

    public interface Present extends BasePresenter {

        void similarFriends(String key, int page);
    }
}
