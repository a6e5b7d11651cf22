/*
 * Carries the source and target ids for the common-acquaintance lookup; KnowTogetherPresent builds
 * one per request and serializes it into the body.
 */
package com.dalvilia.nianyi.ui.news.knowtogether;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CommonKnowReq extends CommonRequest {
    @Expose
    String relativeId;
    @Expose
    String possibleId;

    public CommonKnowReq(String relativeId, String possibleId) {
        this.relativeId = relativeId;
        this.possibleId = possibleId;
    }
}
