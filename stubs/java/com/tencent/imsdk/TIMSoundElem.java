// Stand-in for the Tencent IM SDK 3.x/4.x (not served): voice element; the recording stays at its local path.
package com.tencent.imsdk;

import java.util.UUID;

public class TIMSoundElem extends TIMElem {
    private final String uuid = UUID.randomUUID().toString();
    private String path;
    private long duration;

    public TIMSoundElem() { type = TIMElemType.Sound; }

    public void setPath(String path) { this.path = path; }

    public String getPath() { return path; }

    /** Seconds. */
    public void setDuration(long duration) { this.duration = duration; }

    public long getDuration() { return duration; }

    public long getDataSize() { return StandInIM.size(path); }

    public String getUuid() { return uuid; }

    /** Copies the recording to path. */
    public void getSoundToFile(String path, TIMCallBack cb) { StandInIM.copy(this.path, path, cb); }
}
