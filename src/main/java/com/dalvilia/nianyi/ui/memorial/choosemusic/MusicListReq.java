/*
 * The request sent for one page of music of a given type; the two @Expose fields carry the type id
 * and the page number.
 */
package com.dalvilia.nianyi.ui.memorial.choosemusic;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class MusicListReq extends CommonRequest {

    @Expose
    String musicType;

    @Expose
    int page;

    public MusicListReq(String musicType, int page) {
        this.musicType = musicType;
        this.page = page;
    }
}
