// Stand-in for the Tencent IM SDK 3.x/4.x (not served): group tips for groups the login user belongs to.
package com.tencent.imsdk;

public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
