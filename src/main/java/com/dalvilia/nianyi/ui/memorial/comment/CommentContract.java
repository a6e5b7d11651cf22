/*
 * Pairs the presenter call that fetches one page of a memorial's comments with the view callbacks
 * that receive either that page's items or an error message.
 */
package com.dalvilia.nianyi.ui.memorial.comment;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class CommentContract {
    public interface Present extends BasePresenter {
        void getMemorialComment(String memorialId,int page);

        }

    interface View extends BaseView<Present> {
        void getMemorialCommentSuccess(List<CommentListBean> data);

        void getMemorialCommentError(String errMsg);

    }
}
