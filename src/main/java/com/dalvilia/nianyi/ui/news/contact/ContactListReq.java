/*
 * Request body for the contact-list fetch; it carries the user id as a field marked @Expose for
 * Gson serialization.
 */
package com.dalvilia.nianyi.ui.news.contact;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class ContactListReq extends CommonRequest {
    public ContactListReq(String userId) {
        this.userId = userId;
    }

    @Expose
    String userId;
}
