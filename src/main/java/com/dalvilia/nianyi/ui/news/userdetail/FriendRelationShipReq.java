/*
 * Bundles a source and a target relative id with a content string. The three public @Expose fields
 * are set once by the constructor and written by a Gson that serializes only exposed fields.
 */
package com.dalvilia.nianyi.ui.news.userdetail;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class FriendRelationShipReq extends CommonRequest {
    @Expose
    public String sourceRelativeId;
    @Expose
    public String targetRelativeId;
    @Expose
    public String content;

    public FriendRelationShipReq(String sourceRelativeId, String targetRelativeId, String content) {
        this.sourceRelativeId = sourceRelativeId;
        this.targetRelativeId = targetRelativeId;
        this.content = content;
    }
}
