/*
 * Request payload for the presenter's isSaveGroup call, adding one Gson-exposed groupId to
 * CommonRequest.
 */
package com.dalvilia.nianyi.ui.news.groupsetting;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class IsSaveGroupReq extends CommonRequest {

    @Expose
    String groupId;

    public IsSaveGroupReq(String groupId) {
        this.groupId = groupId;
    }
}
