// Stand-in for the Tencent IM SDK 3.x/4.x (not served): one changed group field of a ModifyGroupInfo tip.
package com.tencent.imsdk;

public class TIMGroupTipsElemGroupInfo {
    private final TIMGroupTipsGroupInfoType type;
    private final String content;

    TIMGroupTipsElemGroupInfo(TIMGroupTipsGroupInfoType type, String content) {
        this.type = type;
        this.content = content;
    }

    public TIMGroupTipsGroupInfoType getType() { return type; }

    public String getContent() { return content; }
}
