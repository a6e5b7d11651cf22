// Stand-in for the Tencent IM SDK 3.x/4.x (not served): the cover picture of a video element.
package com.tencent.imsdk;

import java.util.UUID;

public class TIMSnapshot {
    final String uuid = UUID.randomUUID().toString();
    String path, type = "jpg";
    long width, height;

    public void setType(String type) { this.type = type; }

    public String getType() { return type; }

    public void setWidth(long width) { this.width = width; }

    public long getWidth() { return width; }

    public void setHeight(long height) { this.height = height; }

    public long getHeight() { return height; }

    public String getUuid() { return uuid; }

    public long getSize() { return StandInIM.size(path); }

    /** Copies the picture to path. */
    public void getImage(String path, TIMCallBack cb) { StandInIM.copy(this.path, path, cb); }
}
