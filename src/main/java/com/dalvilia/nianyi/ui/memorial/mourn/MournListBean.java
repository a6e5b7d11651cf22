/*
 * Serializable message row with the author's ids, name, sex, appellation and avatar, plus content
 * and gmtCreate. It also holds a list of ReplyBean rows, each carrying the replier's fields and
 * the reply-prefixed fields of the one replied to.
 */
package com.dalvilia.nianyi.ui.memorial.mourn;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MournListBean implements Serializable {
    private String id, userId, nxId, name, sex, appellation, avatarUri, content, gmtCreate;
    private List<ReplyBean> replyList;

    /** A reply under a message, optionally addressed to another reply's author. */
    @Getter @Setter
    public static class ReplyBean implements Serializable {
        private String id, userId, nxId, userName, appellation, replyUserId, replyNxId, replyUserName, replyAppellation, content;
    }
}
