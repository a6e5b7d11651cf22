// Stand-in for the Tencent IM SDK 3.x/4.x (not served): which group field a ModifyGroupInfo tip changed.
package com.tencent.imsdk;

public enum TIMGroupTipsGroupInfoType {
    ModifyName, ModifyIntroduction, ModifyNotification, ModifyFaceUrl, ModifyOwner
}
