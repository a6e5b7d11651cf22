// Stand-in for the Tencent IM SDK 3.x/4.x (not served): text element.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text = "";

    public TIMTextElem() { type = TIMElemType.Text; }

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }
}
