/*
 * Base class for the overlay views. It holds a mask colour, half-transparent by default, and an
 * optional square shape, and redraws when either changes. getFrame returns the shape's frame for
 * the current view size, or the whole view when no shape is set.
 */
package com.dalvilia.nianyi.utils.clipPicture.core;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.dalvilia.nianyi.utils.clipPicture.core.clippath.ClipPathSquare;
import com.dalvilia.nianyi.utils.clipPicture.core.mask.ColorMask;

/**
 * The layer over the picture that marks the crop frame.
 */
public abstract class BaseLayerView extends View {
    protected ColorMask mask = ColorMask.getTranslucentMask();
    protected ClipPathSquare shape;

    public BaseLayerView(Context context) {
        super(context);
    }

    public void setMask(ColorMask mask) {
        this.mask = mask;
        invalidate();
    }

    public void setShape(ClipPathSquare shape) {
        this.shape = shape;
        invalidate();
    }

    /** The crop frame inside this view. */
    public RectF getFrame() {
        int w = getWidth(), h = getHeight();
        return shape != null ? shape.getFrame(w, h) : new RectF(0, 0, w, h);
    }
}
