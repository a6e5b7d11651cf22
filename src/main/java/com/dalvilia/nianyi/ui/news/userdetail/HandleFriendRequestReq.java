/*
 * Carries the answer for one task id: the source and target user ids, a boolean result and a word.
 * All five are @Expose fields set once by the constructor, and result is primitive, so it is
 * always written as true or false.
 */
package com.dalvilia.nianyi.ui.news.userdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class HandleFriendRequestReq extends CommonRequest {
    @Expose
    String sourceUserId;
    @Expose
    String targetUserId;
    @Expose
    long taskId;
    @Expose
    boolean result;
    @Expose
    String word;

    public HandleFriendRequestReq(String sourceUserId, String targetUserId, long taskId, boolean result, String word) {
        this.sourceUserId = sourceUserId;
        this.targetUserId = targetUserId;
        this.taskId = taskId;
        this.result = result;
        this.word = word;
    }
}
