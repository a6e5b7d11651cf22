/*
 * Pairs the presenter call that sends a memorial id, user id and message text with the view
 * callbacks for the success data or an error message.
 */
package com.dalvilia.nianyi.ui.memorial.leavewords;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class LeaveWordsContract {
    public interface Present extends BasePresenter {
        void leaveWords(String memorialId, String userId, String content);
    }

    interface View extends BaseView<Present> {
        //纪念馆留言
        void leaveWordsSuccess(String data);

        void leaveWordsError(String errMsg);

    }
}
