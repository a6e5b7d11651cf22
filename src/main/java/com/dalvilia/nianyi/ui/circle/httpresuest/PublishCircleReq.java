/*
 * Typed form of the post fields, under the same keys publishCircle writes into its parameter map;
 * here the lists stay List<Integer> instead of JSON array text.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

import java.util.List;

public class PublishCircleReq extends CommonRequest{
    @Expose long  createUserId;
    @Expose  long relativeId;
    @Expose  String content;
    @Expose int   dynamicType;
    @Expose List<Integer> nxList;
    @Expose List<Integer> remindNxList;
    @Expose int  powerType;
    @Expose  int isShare;
    @Expose String seconds;
    /**
     * releaseType is stored as powerType and shareType as isShare; the list arguments are kept as
     * the given references.
     */
    public PublishCircleReq(long createUserId, long relativeId, String content, int dynamicType, List<Integer> nxList,List<Integer> remindNxList, int releaseType,int shareType,String seconds) {
        this.createUserId = createUserId;
        this.relativeId = relativeId;
        this.content = content;
        this.dynamicType = dynamicType;
        this.nxList = nxList;
        this.remindNxList = remindNxList;
        this.powerType = releaseType;
        this.isShare = shareType;
        this.seconds=seconds;
    }
}
