/*
 * Links the memorial message screen with its presenter: Present starts three requests (load a page
 * of messages, post a new message, post a reply), and View receives one success or error callback
 * for each of them.
 */
package com.dalvilia.nianyi.ui.memorial.mourn;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class MournContract {

    public interface Present extends BasePresenter {
        void mournList(String memorialId, int page);

        void leaveWords(String memorialId, String userId, String content);

        void comitComment(String userId, String commentId, String content,String relyId);
    }

    interface View extends BaseView<Present> {
        void mournListError(String msg);

        void mournListSuccess(MournBaseBean bean);

        void leaveWordsError(String msg);

        void leaveWordsSuccess(String msg);

        void comitCommentError(String msg);

        void comitCommentSuccess(String msg);
    }
}
