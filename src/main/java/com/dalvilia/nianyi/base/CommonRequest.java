package com.dalvilia.nianyi.base;

import com.dalvilia.nianyi.utils.CacheUtils;
import com.google.gson.annotations.Expose;

/**
 * The parameters every request sends: the logged-in user's token, by which the server knows
 * whose request it is.
 */
public class CommonRequest {
    @Expose
    public String token = CacheUtils.getString("user_token", "");
}
