// Stand-in for the Tencent IM SDK 3.x (not served): a request to join a group (the in-process groups are joined by invitation, so none arise).
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyItem {
    private final String groupId, fromUser, requestMsg;
    private final long addTime;

    public TIMGroupPendencyItem(String groupId, String fromUser, String requestMsg, long addTime) {
        this.groupId = groupId;
        this.fromUser = fromUser;
        this.requestMsg = requestMsg;
        this.addTime = addTime;
    }

    public String getGroupId() { return groupId; }

    public String getFromUser() { return fromUser; }

    public String getRequestMsg() { return requestMsg; }

    public long getAddTime() { return addTime; }
}
