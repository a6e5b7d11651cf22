// Stand-in for the Tencent IM SDK 3.x/4.x (not served): file element; the file stays at its local path.
package com.tencent.imsdk;

import java.util.UUID;

public class TIMFileElem extends TIMElem {
    private final String uuid = UUID.randomUUID().toString();
    private String path, fileName = "";

    public TIMFileElem() { type = TIMElemType.File; }

    public void setPath(String path) { this.path = path; }

    public String getPath() { return path; }

    public void setFileName(String fileName) { this.fileName = fileName; }

    public String getFileName() { return fileName; }

    public long getFileSize() { return StandInIM.size(path); }

    public String getUuid() { return uuid; }

    /** Copies the file to path. */
    public void getToFile(String path, TIMCallBack cb) { StandInIM.copy(this.path, path, cb); }
}
