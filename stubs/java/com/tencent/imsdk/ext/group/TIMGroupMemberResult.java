// Stand-in for the Tencent IM SDK 3.x (not served): the outcome for one user of an invite or removal (1 done, 2 already a member, 0 not done).
package com.tencent.imsdk.ext.group;

public class TIMGroupMemberResult {
    private final String user;
    private final long result;

    public TIMGroupMemberResult(String user, long result) {
        this.user = user;
        this.result = result;
    }

    public String getUser() { return user; }

    public long getResult() { return result; }
}
