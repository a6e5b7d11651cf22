// Stand-in for the Tencent IM SDK 3.x/4.x (not served): user profiles from StandInIM.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() { return INSTANCE; }

    /** Profiles of the given users (ids of groups are skipped). */
    public void getUsersProfile(List<String> users, TIMValueCallBack<List<TIMUserProfile>> cb) {
        if (StandInIM.login.isEmpty()) { StandInIM.fail(cb, StandInIM.NOT_LOGGED_IN, "not logged in"); return; }
        List<TIMUserProfile> r = new ArrayList<>();
        for (String u : users) if (u != null && !u.isEmpty() && !StandInIM.GROUPS.containsKey(u)) r.add(StandInIM.profile(u));
        StandInIM.ok(cb, r);
    }
}
