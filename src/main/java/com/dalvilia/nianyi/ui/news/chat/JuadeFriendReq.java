/*
 * Carries the source and target user ids for the juadeFriend request; both fields are marked
 * @Expose for Gson.
 */
package com.dalvilia.nianyi.ui.news.chat;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class JuadeFriendReq extends CommonRequest {
    @Expose
    String sourceUserId;
    @Expose
    String targetUserId;

    public JuadeFriendReq(String sourceUserId, String targetUserId) {
        this.sourceUserId = sourceUserId;
        this.targetUserId = targetUserId;
    }
}
