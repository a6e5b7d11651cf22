// Stand-in for the Tencent IM SDK 3.x/4.x (not served): a group system message (invited, kicked, group deleted) in the System conversation.
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {
    private final TIMGroupSystemElemType subtype;
    private final String groupId, opUser;

    TIMGroupSystemElem(TIMGroupSystemElemType subtype, String groupId, String opUser) {
        type = TIMElemType.GroupSystem;
        this.subtype = subtype;
        this.groupId = groupId;
        this.opUser = opUser;
    }

    public TIMGroupSystemElemType getSubtype() { return subtype; }

    public String getGroupId() { return groupId; }

    public String getOpUser() { return opUser; }
}
