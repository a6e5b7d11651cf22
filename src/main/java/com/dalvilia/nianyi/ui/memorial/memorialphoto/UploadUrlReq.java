/*
 * Request body that pairs a user id and a numeric album type id with a list of image URLs, all
 * marked @Expose; none of the shown flows build one.
 */
package com.dalvilia.nianyi.ui.memorial.memorialphoto;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

import java.util.List;

public class UploadUrlReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    long typeId;
    @Expose
    List<String> urlList;
    public UploadUrlReq(String userId, long typeId, List<String> urlList) {
        this.userId = userId;
        this.typeId = typeId;
        this.urlList = urlList;
    }
}
