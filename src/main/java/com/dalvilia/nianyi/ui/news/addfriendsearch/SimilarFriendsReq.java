/*
 * Request body for the friend search: the keyword and the page number counted from 1, both marked
 * @Expose for JSON serialization.
 */
package com.dalvilia.nianyi.ui.news.addfriendsearch;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class SimilarFriendsReq extends CommonRequest {
    @Expose
    public String key;
    @Expose
    public int page;

    public SimilarFriendsReq(String key, int page) {
        this.key = key;
        this.page = page;
    }

}
