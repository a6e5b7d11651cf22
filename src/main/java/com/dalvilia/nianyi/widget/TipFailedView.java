package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Draws a circle and then a cross over about a second once shown, then tells the listener it is done.
 */
public class TipFailedView extends TipSuccessView {
    public TipFailedView(Context context) {
        super(context);
    }

    public TipFailedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawMark(Canvas c, float cx, float cy, float r, float part) {
        float d = r / 3, a = Math.min(1, part * 2);
        c.drawLine(cx - d, cy - d, cx - d + 2 * d * a, cy - d + 2 * d * a, paint);
        if (part > 0.5f) {
            float b = Math.min(1, (part - 0.5f) * 2);
            c.drawLine(cx + d, cy - d, cx + d - 2 * d * b, cy - d + 2 * d * b, paint);
        }
    }
}
