/*
 * Request body for creating a new album: the three @Expose fields carry the user id, the memorial
 * id and the album name the user typed.
 */
package com.dalvilia.nianyi.ui.memorial.memorialphoto;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CreatePhotoReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    String memorialId;
    @Expose
    String typeName;
    public CreatePhotoReq(String userId, String memorialId, String typeName) {
        this.userId = userId;
        this.memorialId = memorialId;
        this.typeName = typeName;
    }
}
