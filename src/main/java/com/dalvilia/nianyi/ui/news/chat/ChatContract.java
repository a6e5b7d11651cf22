/*
 * Pairs the chat screen's view and presenter for the juadeFriend call: the presenter sends two
 * user ids, and the view gets a JuadeFriendBean or an error.
 */
package com.dalvilia.nianyi.ui.news.chat;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class ChatContract {

    interface View extends BaseView<Present> {
        void juadeFriendSuccess(JuadeFriendBean data);

        void juadeFriendError(String errMsg, int errCode);
    }

    public interface Present extends BasePresenter {
        void juadeFriend(String sourceRelationShipId, String targetRelationId);
    }
}
