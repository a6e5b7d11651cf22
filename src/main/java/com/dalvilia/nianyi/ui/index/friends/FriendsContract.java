/*
 * Pairs the friends screen's view callbacks, which report load and delete results, with the
 * presenter calls that start paged loading and friend deletion.
 */
package com.dalvilia.nianyi.ui.index.friends;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class FriendsContract {
interface View extends BaseView<Present> {
    void getFriendsSuccess(List<FriendsBean> data);

    void getFriendsError(String errMsg);

    void deleteFriendSuccess(String data);

    void deleteFriendError(String errMsg, int code);
}

public interface Present extends BasePresenter {
    void getFriends(int page);

    void deleteFriend(String sourceUserId, String targetUserId);
}
}
