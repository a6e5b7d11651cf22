// Stand-in for the Tencent IM SDK 3.x/4.x (not served): custom element (app-defined bytes).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];
    private String desc = "", ext = "";

    public TIMCustomElem() { type = TIMElemType.Custom; }

    public void setData(byte[] data) { this.data = data; }

    public byte[] getData() { return data; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getDesc() { return desc; }

    public void setExt(String ext) { this.ext = ext; }

    public String getExt() { return ext; }
}
