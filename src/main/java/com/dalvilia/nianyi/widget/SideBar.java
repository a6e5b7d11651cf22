/*
 * Divides its height into equal slots, one for each entry in LETTERS, and draws each letter
 * centred in its slot, with the picked one in a highlight colour. A touch maps its y position to a
 * slot. Moving into a new slot reports onSelect, and lifting or cancelling reports onMoveUp with
 * the last picked letter and then clears the pick.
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
 * The letter index at the side of a contact list (A-Z, #): touching or sliding over it picks a letter,
 * and lifting the finger reports the last one again.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is picked, which also keeps onMoveUp from firing.
     */
    private int chosen = -1;
    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(String letter);

        void onMoveUp(String letter);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#C8A063") : Color.parseColor("#666666"));
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + h / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Slot index is y / height * 27; on a 540px bar, y = 100 gives 5, the letter F. Positions
        // past the bottom give 27 or more and are ignored below.
        int i = getHeight() == 0 ? -1 : (int) (e.getY() / getHeight() * LETTERS.length);
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            if (chosen >= 0 && listener != null) listener.onMoveUp(LETTERS[chosen]);
            chosen = -1;
        } else if (i >= 0 && i < LETTERS.length && i != chosen) {
            chosen = i;
            if (listener != null) listener.onSelect(LETTERS[i]);
        }
        invalidate();
        // Always consumes the touch, so the view goes on receiving the moves and the lift.
        return true;
    }
}
