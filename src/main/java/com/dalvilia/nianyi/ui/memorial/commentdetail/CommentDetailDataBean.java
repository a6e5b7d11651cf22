/*
 * A comment with the same fields as CommentListBean, plus its replies as CommentDetailBean entries
 * in guestBookReplyList.
 */
package com.dalvilia.nianyi.ui.memorial.commentdetail;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CommentDetailDataBean implements Serializable {
    private String id, name, sex, avatarUri, content, gmtCreate, replyCount;
    private List<CommentDetailBean> guestBookReplyList;
}
