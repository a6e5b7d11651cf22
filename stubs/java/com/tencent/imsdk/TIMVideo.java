// Stand-in for the Tencent IM SDK 3.x/4.x (not served): the video of a video element.
package com.tencent.imsdk;

import java.util.UUID;

public class TIMVideo {
    final String uuid = UUID.randomUUID().toString();
    String path, type = "mp4";
    long duration;

    public void setType(String type) { this.type = type; }

    public String getType() { return type; }

    /** Seconds. */
    public void setDuration(long duration) { this.duration = duration; }

    public long getDuration() { return duration; }

    public String getUuid() { return uuid; }

    public long getSize() { return StandInIM.size(path); }

    /** Copies the video to path. */
    public void getVideo(String path, TIMCallBack cb) { StandInIM.copy(this.path, path, cb); }
}
