/*
 * Draws a bitmap through one Matrix beneath its child layer view, and crop() renders the same
 * matrix into a bitmap the size of the frame. The frame comes from the layer view's getFrame, or
 * is the whole layout when no layer is set. place() sets the matrix lazily on the first draw or
 * crop after setImage. After that, touch events pan or scale it, and fit() corrects it after each
 * change when restrict is on. Every touch is intercepted, so children never receive touch events.
 */
package com.dalvilia.nianyi.utils.clipPicture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.dalvilia.nianyi.utils.clipPicture.core.BaseLayerView;

/**
 * Shows a picture under a crop frame; the picture is moved with one finger and zoomed with two, and
 * crop() gives the part inside the frame. With restrict on, the picture always covers the frame.
 */
public class EnjoyCropLayout extends FrameLayout {
    private Bitmap image;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private BaseLayerView layer;
    /**
     * placed stays false until place() has set the initial matrix for the current image.
     */
    private boolean restrict, placed;
    private float lastX, lastY;
    private final ScaleGestureDetector scaler;

    public EnjoyCropLayout(Context context) {
        this(context, null);
    }

    public EnjoyCropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Scales around the pinch focus, so the point between the fingers stays in place
                // on screen.
                matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                fit();
                return true;
            }
        });
    }

    public void setLayerView(BaseLayerView layerView) {
        if (layer != null) removeView(layer);
        layer = layerView;
        // The layer fills the layout, so its frame coordinates are also this layout's coordinates.
        addView(layerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRestrict(boolean restrict) {
        this.restrict = restrict;
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        placed = false;
        invalidate();
    }

    private RectF frame() {
        return layer != null ? layer.getFrame() : new RectF(0, 0, getWidth(), getHeight());
    }

    /** Starts with the picture covering the frame, centred on it. */
    private void place() {
        // Waits until the view is laid out; while the width is 0 placed stays false, so placement
        // is tried again on the next draw.
        if (image == null || getWidth() == 0) return;
        RectF f = frame();
        // Takes the larger ratio so both sides cover the frame: a 1000x500 image in a 300x300
        // frame gets s = max(0.3, 0.6) = 0.6, which shows it at 600x300.
        float s = Math.max(f.width() / image.getWidth(), f.height() / image.getHeight());
        matrix.setScale(s, s);
        matrix.postTranslate(f.centerX() - image.getWidth() * s / 2, f.centerY() - image.getHeight() * s / 2);
        placed = true;
    }

    /** Keeps the picture covering the frame when restricted. */
    private void fit() {
        if (!restrict || image == null) return;
        RectF f = frame(), r = new RectF(0, 0, image.getWidth(), image.getHeight());
        matrix.mapRect(r);
        // If the picture has become smaller than the frame, it is first scaled up around the frame
        // centre and its bounds are mapped again.
        if (r.width() < f.width() || r.height() < f.height()) {
            float s = Math.max(f.width() / r.width(), f.height() / r.height());
            matrix.postScale(s, s, f.centerX(), f.centerY());
            r.set(0, 0, image.getWidth(), image.getHeight());
            matrix.mapRect(r);
        }
        // Shifts the picture so no edge sits inside the frame: with the image left at 20 and the
        // frame left at 10, dx is -10.
        float dx = r.left > f.left ? f.left - r.left : r.right < f.right ? f.right - r.right : 0;
        float dy = r.top > f.top ? f.top - r.top : r.bottom < f.bottom ? f.bottom - r.bottom : 0;
        matrix.postTranslate(dx, dy);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (image != null) {
            if (!placed) place();
            canvas.drawBitmap(image, matrix, paint);
        }
        // The children draw after the picture, so the layer's mask and outline lie on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        scaler.onTouchEvent(e);
        // While more than one finger is down, only the last position is tracked, so panning does
        // not act during a pinch.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN || e.getPointerCount() > 1) {
            lastX = e.getX();
            lastY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !scaler.isInProgress()) {
            matrix.postTranslate(e.getX() - lastX, e.getY() - lastY);
            fit();
            lastX = e.getX();
            lastY = e.getY();
        }
        invalidate();
        return true;
    }

    /** The part of the picture inside the frame, at screen scale. */
    public Bitmap crop() {
        if (image == null) return null;
        if (!placed) place();
        RectF f = frame();
        // Each side is at least 1 px, because createBitmap rejects a size of zero.
        Bitmap out = Bitmap.createBitmap(Math.max(1, (int) f.width()), Math.max(1, (int) f.height()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        // Shifting by the frame origin puts the frame's top-left corner at 0,0 in the output.
        c.translate(-f.left, -f.top);
        c.drawBitmap(image, matrix, paint);
        return out;
    }
}
