/*
 * One reply: its ids, the author's id and name, the replied-to user's ids and name, and the text.
 */
package com.dalvilia.nianyi.ui.memorial.commentdetail;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CommentDetailBean implements Serializable {
    private String id, userId, nxId, userName, replyUserId, replyNxId, replyUserName, content;
}
