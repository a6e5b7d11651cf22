/*
 * Packs a reply word with its task id and source and target user ids. All four fields carry
 * @Expose, so a Gson that writes only exposed fields still keeps them.
 */
package com.dalvilia.nianyi.ui.news.userdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ChatReplyReq extends CommonRequest{
    @Expose
    String sourceUserId;
    @Expose
    String targetUserId;
    @Expose
    long taskId;
    @Expose
    String word;
    public ChatReplyReq(String sourceUserId, String targetUserId, long taskId, String word) {
        this.sourceUserId = sourceUserId;
        this.targetUserId = targetUserId;
        this.taskId = taskId;
        this.word = word;
    }
}
