/*
 * Request body for one page of the friend list; @Expose lets Gson serialize page.
 */
package com.dalvilia.nianyi.ui.index.friends;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class GetFriendsReq extends CommonRequest {
@Expose
int page;

public GetFriendsReq(int page) {
    this.page = page;
}
}
