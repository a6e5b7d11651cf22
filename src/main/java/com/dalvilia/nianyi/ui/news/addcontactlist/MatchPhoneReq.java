/*
 * Holds the user id and the device contacts that AddContactListPresent.matchPhone turns into the
 * JSON body of the match request. The list reference is stored as given.
 */
package com.dalvilia.nianyi.ui.news.addcontactlist;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

import java.util.List;

public class MatchPhoneReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    List<PhoneBean> phoneList;

    public MatchPhoneReq(String userId, List<PhoneBean> phoneList) {
        this.userId = userId;
        this.phoneList = phoneList;
    }
}
