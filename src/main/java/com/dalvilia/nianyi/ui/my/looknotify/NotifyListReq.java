/*
 * Request body for fetching reminders; LookNotifyPresent.notifyList builds it from the cached user
 * id and the activity's target id.
 */
package com.dalvilia.nianyi.ui.my.looknotify;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class NotifyListReq extends CommonRequest {

    @Expose
    String sourceUserId;
    @Expose
    String targeRelativeId;

    public NotifyListReq(String sourceUserId, String targeRelativeId) {
        this.sourceUserId = sourceUserId;
        this.targeRelativeId = targeRelativeId;
    }
}
