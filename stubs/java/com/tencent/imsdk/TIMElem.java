// Stand-in for the Tencent IM SDK 3.x/4.x (not served): base of the message elements.
package com.tencent.imsdk;

public class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() { return type; }
}
