/*
 * Request body for deleting one reminder; LookNotifyPresent.deleteNotify fills it with the cached
 * user id and the reminder id.
 */
package com.dalvilia.nianyi.ui.my.looknotify;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class DeleteNotifyReq extends CommonRequest {

    @Expose
    String userId;
    @Expose
    String remindId;

    public DeleteNotifyReq(String userId, String remindId) {
        this.userId = userId;
        this.remindId = remindId;
    }
}
