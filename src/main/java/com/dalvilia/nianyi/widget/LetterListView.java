/*
 * Draws 27 index entries evenly down its height. It maps a touch's y to the entry under it. It
 * calls the listener only when that entry changes, and resets on lift or cancel so the next touch
 * reports again.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index of the city list (#, A-Z): touching or sliding over it picks a letter.
 */
public class LetterListView extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no entry is current.
     */
    private int chosen = -1;
    private OnTouchingLetterChangedListener listener;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each entry gets an equal slice of the height.
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Baseline at the slice's middle plus a third of the text size, which brings the glyph
            // close to the slice's vertical centre.
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + h / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With height 540, y = 100 gives (int)(100 / 540 * 27) = 5, which is "E". A height of 0
        // gives -1, so nothing is picked.
        int i = getHeight() == 0 ? -1 : (int) (e.getY() / getHeight() * LETTERS.length);
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            // Clearing the choice lets the same entry fire again on the next touch.
            chosen = -1;
        } else if (i >= 0 && i < LETTERS.length && i != chosen) {
            chosen = i;
            if (listener != null) listener.onTouchingLetterChanged(LETTERS[i]);
        }
        return true;
    }
}
