// Stand-in for the Tencent IM SDK 3.x/4.x (not served): connection state (called with onConnected at login).
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);
}
