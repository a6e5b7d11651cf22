package com.dalvilia.nianyi.ui.memorial.searchmusic;

import com.dalvilia.nianyi.base.CommonRequest;
import com.google.gson.annotations.Expose;

/**
 * One page of music, of any type, whose name contains musicName (memorialbase/1003).
 */
public class SerachMusicReq extends CommonRequest {
    @Expose
    String musicName;
    @Expose
    int page;

    public SerachMusicReq(String musicName, int page) {
        this.musicName = musicName;
        this.page = page;
    }
}
