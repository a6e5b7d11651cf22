// Stand-in for the Tencent IM SDK 3.x core (not served): the low-level view of a TIMMessage (TIMMessage.getMsg()).
package com.tencent.imcore;

import com.tencent.imsdk.TIMMessage;

public class Msg {
    private final TIMMessage m;

    public Msg(TIMMessage m) { this.m = m; }

    public long getElemCount() { return m.getElementCount(); }

    public Elem getElem(int i) { return new Elem(m.getElement(i)); }
}
