/*
 * Request payload that pairs a story id with its new text content. Both fields are marked with
 * Expose for Gson.
 */
package com.dalvilia.nianyi.ui.memorial.lifestory;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class EditStoryReq extends CommonRequest {

    @Expose
    String storyId;
    @Expose
    String content;

    public EditStoryReq(String storyId,String content) {
        this.storyId = storyId;
        this.content=content;
    }
}
