package com.dalvilia.nianyi.ui.memorial.allphoto;

import com.dalvilia.nianyi.base.CommonRequest;
import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Body of the album requests: a page of album typeId (allPhoto), or the photo ids to delete from it
 * (deletePhoto).
 */
public class AllPhotoReq extends CommonRequest {
    @Expose
    String typeId;
    @Expose
    Integer page;
    @Expose
    List<String> ids;

    public AllPhotoReq(String typeId, Integer page, List<String> ids) {
        this.typeId = typeId;
        this.page = page;
        this.ids = ids;
    }
}
