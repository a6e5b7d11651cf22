package com.dalvilia.nianyi.utils.clipPicture.core.clippath;

import android.graphics.RectF;

/**
 * A square crop frame of the given side (px), centred in the view.
 */
public class ClipPathSquare {
    private final int size;

    public ClipPathSquare(int size) {
        this.size = size;
    }

    public RectF getFrame(int width, int height) {
        float s = Math.min(size, Math.min(width, height));
        float l = (width - s) / 2f, t = (height - s) / 2f;
        return new RectF(l, t, l + s, t + s);
    }
}
