// Stand-in for the Tencent IM SDK 3.x (not served): a conversation draft (its elements and when it was made).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMElem;

import java.util.ArrayList;
import java.util.List;

public class TIMMessageDraft {
    private final List<TIMElem> elems = new ArrayList<>();
    private final long timestamp = System.currentTimeMillis() / 1000;

    public void addElem(TIMElem elem) { if (elem != null) elems.add(elem); }

    public List<TIMElem> getElems() { return elems; }

    /** Seconds. */
    public long getTimestamp() { return timestamp; }
}
