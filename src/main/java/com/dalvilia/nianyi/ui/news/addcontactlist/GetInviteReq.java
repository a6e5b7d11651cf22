/*
 * Holds the relative id that AddContactListPresent.getInvite turns into the invite request's JSON
 * body.
 */
package com.dalvilia.nianyi.ui.news.addcontactlist;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetInviteReq extends CommonRequest {
    @Expose
    String targetRelativeId;

    public GetInviteReq(String targetRelativeId) {
        this.targetRelativeId = targetRelativeId;
    }
}
