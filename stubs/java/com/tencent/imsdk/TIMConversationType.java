// Stand-in for the Tencent IM SDK 3.x/4.x (not served): conversation kinds.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
