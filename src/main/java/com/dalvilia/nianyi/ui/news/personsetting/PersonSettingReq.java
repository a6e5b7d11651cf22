/*
 * Request body for deleting a friend: the two @Expose fields carry the source and target user ids.
 */
package com.dalvilia.nianyi.ui.news.personsetting;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * <p>功能描述：会话设置的变参bean<p>
 */
public class PersonSettingReq extends CommonRequest{
    @Expose
    String sourceUserId;

    @Expose
    String targetUserId;

    public PersonSettingReq(String sourceUserId, String targetUserId) {
        this.sourceUserId = sourceUserId;
        this.targetUserId = targetUserId;
    }
}
