/*
 * Pairs the comment detail screen's view callbacks with the presenter calls that drive them. Each
 * of the three presenter requests (load one comment, load a page of replies, submit a reply) is
 * answered by one success and one error callback on the view.
 */
package com.dalvilia.nianyi.ui.memorial.commentdetail;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.comment.CommentListBean;

public class CommentDetailContract {
    interface View extends BaseView<Present> {

        void getCommentDetailSuccess(CommentListBean data);

        void getCommentDetailError(String errMsg);

        void getCommentCommentListSuccess(CommentDetailDataBean bean);

        void getCommentCommentListError(String errMsg);

        void comitCommentSuccess(String msg);

        void comitCommentError(String msg);

    }

    public interface Present extends BasePresenter {

        void getCommentDetail(long commentId);

        void getCommentCommentList(String guestbookId, int page);

        void comitComment(String userId, String guestBookId, String content, String replyId);

    }
}
