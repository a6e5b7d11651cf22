/*
 * Request body for rewarding a dynamic: the dynamicId, the giving and receiving user ids, the
 * amount as a long and the password string, sent by GiveRewardPresent.giveReward.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * 打赏
 */

public class GiveRewardReq extends CommonRequest {
    /**
     * dynamicId : 0
     * sourceUserId : 0
     * targetUserId : 0
     * number : 0
     * pwd : string
     */

    @Expose
    long dynamicId;
    @Expose
    long sourceUserId;
    @Expose
    long targetUserId;
    @Expose
    long number;
    @Expose
    String pwd;

    public GiveRewardReq(long dynamicId, long sourceUserId, long targetUserId, long number, String pwd) {
        this.dynamicId = dynamicId;
        this.sourceUserId = sourceUserId;
        this.targetUserId = targetUserId;
        this.number = number;
        this.pwd = pwd;
    }
}
