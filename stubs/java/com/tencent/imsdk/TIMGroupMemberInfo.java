// Stand-in for the Tencent IM SDK 3.x/4.x (not served): a group member (user, role, name card).
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    String user = "", nameCard = "";
    TIMGroupMemberRoleType role = TIMGroupMemberRoleType.Normal;
    long joinTime;

    public TIMGroupMemberInfo() {}

    public TIMGroupMemberInfo(String user) { this.user = user; }

    protected TIMGroupMemberInfo(TIMGroupMemberInfo o) {
        user = o.user;
        nameCard = o.nameCard;
        role = o.role;
        joinTime = o.joinTime;
    }

    public String getUser() { return user; }

    public String getNameCard() { return nameCard; }

    public void setRoleType(TIMGroupMemberRoleType role) { this.role = role; }

    public TIMGroupMemberRoleType getRole() { return role; }

    /** Seconds. */
    public long getJoinTime() { return joinTime; }
}
