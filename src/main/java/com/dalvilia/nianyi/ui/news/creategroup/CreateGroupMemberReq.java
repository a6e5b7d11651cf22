/*
 * A request that adds groupId, marked @Expose for Gson, to the common request fields.
 */
package com.dalvilia.nianyi.ui.news.creategroup;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CreateGroupMemberReq extends CommonRequest {

    @Expose
    String groupId;

    public CreateGroupMemberReq(String groupId) {
        this.groupId = groupId;
    }
}
