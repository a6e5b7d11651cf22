/*
 * Pairs the feedback presenter, which sends a user id and text, with the view's failure and
 * success callbacks.
 */
package com.dalvilia.nianyi.ui.my.feedback;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class FeedBackContract {
    public interface Present extends BasePresenter {
        void feedBack(String userId,String content);

    }
    interface View extends BaseView<Present> {
        void feedBackError(String errMsg);
        void feedBackSuccess(String data);
    }
}
