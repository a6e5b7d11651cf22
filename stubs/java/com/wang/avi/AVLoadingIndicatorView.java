// Stand-in for com.wang.avi AVLoadingIndicatorView 2.x (not served): draws a still three-dot (BallPulse) indicator.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String indicator = "BallPulseIndicator";

    public AVLoadingIndicatorView(Context context) { this(context, null); }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    /** Any name is kept; every indicator is drawn as BallPulse. */
    public void setIndicator(String indicatorName) { indicator = indicatorName; invalidate(); }

    public String getIndicator() { return indicator; }

    public void setIndicatorColor(int color) { paint.setColor(color); invalidate(); }

    public void show() { setVisibility(VISIBLE); }

    public void hide() { setVisibility(GONE); }

    /**
     * Only sets VISIBLE; the library's smoothToShow also runs a fade-in animation.
     */
    public void smoothToShow() { setVisibility(VISIBLE); }

    public void smoothToHide() { setVisibility(GONE); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int s = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(s, widthMeasureSpec), resolveSize(s, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = Math.min(w / 8, h / 2), y = getPaddingTop() + h / 2;
        // The three dots are drawn still, whereas the library's indicators animate.
        for (int i = 0; i < 3; i++) canvas.drawCircle(getPaddingLeft() + w / 2 + (i - 1) * 3 * r, y, r, paint);
    }
}
