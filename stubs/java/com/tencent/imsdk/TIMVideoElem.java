// Stand-in for the Tencent IM SDK 3.x/4.x (not served): short video element; video and snapshot stay at their local paths.
package com.tencent.imsdk;

public class TIMVideoElem extends TIMElem {
    private String videoPath, snapshotPath;
    private TIMVideo video = new TIMVideo();
    private TIMSnapshot snapshot = new TIMSnapshot();

    public TIMVideoElem() { type = TIMElemType.Video; }

    public void setVideoPath(String path) { videoPath = path; }

    public String getVideoPath() { return videoPath; }

    public void setSnapshotPath(String path) { snapshotPath = path; }

    public String getSnapshotPath() { return snapshotPath; }

    public void setVideo(TIMVideo video) { this.video = video; }

    public TIMVideo getVideoInfo() {
        video.path = videoPath;
        return video;
    }

    public void setSnapshot(TIMSnapshot snapshot) { this.snapshot = snapshot; }

    public TIMSnapshot getSnapshotInfo() {
        snapshot.path = snapshotPath;
        return snapshot;
    }
}
