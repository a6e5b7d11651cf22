/*
 * Animates a stroke drawing in two halves. A tick runnable raises progress by 0.05 every 30ms. The
 * first half of progress sweeps a circle, and the second half hands the remainder to drawMark,
 * which subclasses can replace. Attaching to a window restarts the animation; once progress
 * reaches 1 the listener is told 500ms later, and detaching cancels pending ticks.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a circle and then a tick over about a second once shown, then tells the listener it is done.
 */
public class TipSuccessView extends View {
    public interface DrawCompleteListener {
        void drawComplete();
    }

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float progress;
    private DrawCompleteListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Steps of 0.05 every 30ms take progress from 0 to 1 in about twenty ticks.
            progress += 0.05f;
            invalidate();
            if (progress < 1) postDelayed(this, 30);
            else postDelayed(() -> {
                if (listener != null) listener.drawComplete();
            }, 500);
        }
    };

    public TipSuccessView(Context context) {
        this(context, null);
    }

    public TipSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setListener(DrawCompleteListener listener) {
        this.listener = listener;
    }

    /** Back to the start, for the next showing. */
    public void initParam() {
        removeCallbacks(tick);
        progress = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initParam cancels any earlier tick before the restart, so attaching again never leaves
        // two ticks running.
        initParam();
        postDelayed(tick, 30);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight()), r = s / 2 - paint.getStrokeWidth();
        // p is progress doubled and capped at 1: progress 0.25 draws half of the circle, and 0.5
        // or more draws all of it.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, p = Math.min(1, progress * 2);
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), -90, 360 * p, false, paint);
        // Progress 0.75 passes part 0.5 to drawMark.
        if (progress > 0.5f) drawMark(canvas, cx, cy, r, (progress - 0.5f) * 2);
    }

    /** The mark inside the circle, drawn to the given part (0..1). */
    protected void drawMark(Canvas c, float cx, float cy, float r, float part) {
        // Points of the tick, relative to the centre: it starts half a radius left, dips just left
        // of centre and rises to the upper right.
        float x0 = cx - r / 2, y0 = cy, x1 = cx - r / 8, y1 = cy + r / 3, x2 = cx + r / 2, y2 = cy - r / 3;
        // The first stroke draws over part 0..0.5 and the second over 0.5..1; part 0.75 draws the
        // first stroke fully and half of the second.
        float a = Math.min(1, part * 2);
        c.drawLine(x0, y0, x0 + (x1 - x0) * a, y0 + (y1 - y0) * a, paint);
        if (part > 0.5f) {
            float b = Math.min(1, (part - 0.5f) * 2);
            c.drawLine(x1, y1, x1 + (x2 - x1) * b, y1 + (y2 - y1) * b, paint);
        }
    }
}
