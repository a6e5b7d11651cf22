// Stand-in for the Tencent IM SDK 3.x/4.x (not served): kinds of group system messages (value = imcore group report type).
package com.tencent.imsdk;

public enum TIMGroupSystemElemType {
    KickOffFromGroup(4), DeleteGroup(5), InvitedToGroup(7);

    private final int value;

    TIMGroupSystemElemType(int value) { this.value = value; }

    public int getValue() { return value; }
}
