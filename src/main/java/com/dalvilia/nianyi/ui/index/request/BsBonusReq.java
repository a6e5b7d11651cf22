/*
 * Carries a username and a long addRelativeId. Unlike the other request classes here, its fields
 * are private with no setters, so only the constructor fills them.
 */
package com.dalvilia.nianyi.ui.index.request;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class BsBonusReq extends CommonRequest {

    @Expose
    private String username;
    @Expose
    private long addRelativeId;


    public BsBonusReq(String username, long addRelativeId) {
        this.username = username;
        this.addRelativeId = addRelativeId;
    }
}
