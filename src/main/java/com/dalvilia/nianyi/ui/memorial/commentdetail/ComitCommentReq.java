/*
 * Request body for posting a reply: the poster's user id, the guestbook entry id, the text and the
 * id being replied to, each marked @Expose so that Gson includes it when it is built to honour
 * that annotation.
 */
package com.dalvilia.nianyi.ui.memorial.commentdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ComitCommentReq extends CommonRequest {

    @Expose
    String userId;
    @Expose
    String guestBookId;
    @Expose
    String content;
    @Expose
    String replyId;

    public ComitCommentReq(String userId, String guestBookId, String content, String replyId) {
        this.userId = userId;
        this.guestBookId = guestBookId;
        this.content = content;
        this.replyId = replyId;
    }
}
