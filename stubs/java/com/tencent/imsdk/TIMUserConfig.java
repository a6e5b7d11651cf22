// Stand-in for the Tencent IM SDK 3.x/4.x (not served): the listeners of the login user.
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMUserStatusListener status;
    TIMConnListener conn;
    TIMRefreshListener refresh;
    TIMGroupEventListener group;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener l) { status = l; return this; }

    public TIMUserConfig setConnectionListener(TIMConnListener l) { conn = l; return this; }

    public TIMUserConfig setRefreshListener(TIMRefreshListener l) { refresh = l; return this; }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener l) { group = l; return this; }
}
