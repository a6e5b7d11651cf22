// Stand-in for the Tencent IM SDK 3.x/4.x (not served): image element; the picture stays at its local path.
package com.tencent.imsdk;

import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private String path;
    private int level;
    private ArrayList<TIMImage> images;

    public TIMImageElem() { type = TIMElemType.Image; }

    public void setPath(String path) { this.path = path; images = null; }

    public String getPath() { return path; }

    /** 0 original, 1 compressed, 2 high quality (all keep the one local file). */
    public void setLevel(int level) { this.level = level; }

    public int getLevel() { return level; }

    /** Original, large and thumbnail, each the local picture. */
    public ArrayList<TIMImage> getImageList() {
        if (images == null) {
            images = new ArrayList<>();
            if (path != null) for (TIMImageType t : TIMImageType.values()) images.add(new TIMImage(t, path));
        }
        return images;
    }
}
