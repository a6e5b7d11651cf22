/*
 * Sent by PersonCirclePresent.getPersonBgDetail with the relativeId it is given.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

/**
 * Single-field body.
 */
public class PersonReq extends CommonRequest{
    @Expose long relativeId;

    public PersonReq(long relativeId) {
        this.relativeId = relativeId;
    }
}
