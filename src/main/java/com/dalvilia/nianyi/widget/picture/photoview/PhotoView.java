/*
 * ImageView fixed to FIT_CENTER. On a finger lift it maps the drawable's intrinsic bounds through
 * the image matrix and padding to find where the picture appears. A lift outside that rectangle
 * goes to the outside-tap listener and is consumed. Every other event gets the normal ImageView
 * handling, which delivers ordinary clicks.
 */
package com.dalvilia.nianyi.widget.picture.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the whole picture fitted to the view; a tap beside the picture goes to the outside-tap listener,
 * a tap on it to the click listener.
 */
public class PhotoView extends ImageView {
    private OnOutsidePhotoTapListener outsideListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener l) {
        outsideListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && outsideListener != null) {
            Drawable d = getDrawable();
            RectF r = new RectF();
            // With no drawable the rectangle stays empty, so any tap counts as outside.
            if (d != null) {
                r.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                getImageMatrix().mapRect(r);
                // The image matrix works in content coordinates, so the padding is added to match
                // touch coordinates.
                r.offset(getPaddingLeft(), getPaddingTop());
            }
            if (!r.contains(e.getX(), e.getY())) {
                outsideListener.onOutsidePhotoTap(this);
                return true;
            }
        }
        return super.onTouchEvent(e);
    }
}
