// Stand-in for the Tencent IM SDK 3.x (not served): the login user's membership of a group.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupMemberInfo;

public class TIMGroupSelfInfo extends TIMGroupMemberInfo {
    public TIMGroupSelfInfo(TIMGroupMemberInfo info) { super(info); }
}
