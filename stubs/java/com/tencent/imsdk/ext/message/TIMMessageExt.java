// Stand-in for the Tencent IM SDK 3.x (not served): 3.x message calls, handed on to TIMMessage.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMMessage;

public class TIMMessageExt {
    private final TIMMessage m;

    public TIMMessageExt(TIMMessage msg) { m = msg; }

    public boolean isRead() { return m.isRead(); }

    public boolean remove() { return m.remove(); }
}
