package com.dalvilia.nianyi.ui.news.groupsetting;

import com.dalvilia.nianyi.base.CommonRequest;
import com.google.gson.annotations.Expose;

/** saveGroupContact: keep (type 0) or drop (type 1) the group in the user's saved groups. */
public class SaveGroupContactReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    String groupId;
    @Expose
    int type;

    public SaveGroupContactReq(String userId, String groupId, int type) {
        this.userId = userId;
        this.groupId = groupId;
        this.type = type;
    }
}
