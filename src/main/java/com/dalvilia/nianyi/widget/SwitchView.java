/*
 * Draws a pill-shaped track, green when opened and grey when not, with a white knob at the right
 * or left end. A tap goes through the listener when one is set, and the listener decides by
 * calling setOpened or toggleSwitch. setOpened is the one place that changes the state and
 * redraws.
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
 * An on/off switch. A tap does not flip it: it asks the listener (toggleToOn / toggleToOff), which calls
 * setOpened or toggleSwitch with the state it accepts. Without a listener a tap flips it.
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean opened;
    private OnStateChangedListener listener;

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Installed through super in the constructor; a later setOnClickListener call on this view
        // replaces this handling.
        super.setOnClickListener(v -> {
            if (listener == null) setOpened(!opened);
            else if (opened) listener.toggleToOff(this);
            else listener.toggleToOn(this);
        });
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }

    @Override
    protected void onMeasure(int w, int h) {
        float d = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default of 48 by 28dp unless the parent's specs limit or fix the
        // size.
        setMeasuredDimension(resolveSize((int) (48 * d), w), resolveSize((int) (28 * d), h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r, half the height, rounds the track's ends into semicircles.
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(opened ? Color.parseColor("#4CD864") : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob's radius is 2px less than r, and it is centred r from the right edge when
        // opened or from the left edge when not.
        canvas.drawCircle(opened ? w - r : r, r, r - 2, paint);
    }
}
