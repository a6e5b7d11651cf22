/*
 * Adds one Gson-exposed upload string to CommonRequest, set once through the constructor and not
 * changed afterwards.
 */
package com.dalvilia.nianyi.ui.news.groupsetting;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class UploadFileReq extends CommonRequest {

    @Expose
    String upload;

    public UploadFileReq(String upload) {
        this.upload = upload;
    }
}
