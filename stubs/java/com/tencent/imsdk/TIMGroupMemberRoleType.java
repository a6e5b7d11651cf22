// Stand-in for the Tencent IM SDK 3.x/4.x (not served): group member roles.
package com.tencent.imsdk;

public enum TIMGroupMemberRoleType {
    Normal, Admin, Owner
}
