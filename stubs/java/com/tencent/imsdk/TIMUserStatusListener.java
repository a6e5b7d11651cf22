// Stand-in for the Tencent IM SDK 3.x/4.x (not served): login status of the user.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
