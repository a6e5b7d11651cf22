/*
 * Request payload that names one story to delete by its id. LifeStoryPresent.deleteStory sends it.
 */
package com.dalvilia.nianyi.ui.memorial.lifestory;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class DeleteStoryReq extends CommonRequest {

    @Expose
    String storyId;

    public DeleteStoryReq(String storyId) {
        this.storyId = storyId;
    }
}
