package com.dalvilia.nianyi.ui.memorial.memorialpolice;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.ui.my.nxnotify.NxNotifyReq;

/**
 * Report body: the text goes as userId (NxNotifyReq), with the police_id the screen was started
 * with as policeId.
 */
public class PoliceCommitReq extends NxNotifyReq {
    @Expose
    int policeId;

    public PoliceCommitReq(String content, int policeId) {
        super(content);
        this.policeId = policeId;
    }
}
