/*
 * Shows a clear icon as the right compound drawable whenever the field holds text. A watcher adds
 * or removes it after each change. A tap released over the icon's area empties the field.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * A text field with a clear key at its end while it holds text.
 */
public class ClearEditText extends EditText {
    private final Drawable clear;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // setCompoundDrawables draws only within set bounds, so the icon is given 18 dp square
        // bounds here.
        clear = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int s = (int) (18 * getResources().getDisplayMetrics().density);
        clear.setBounds(0, 0, s, s);
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence c, int a, int b, int d) {
            }

            public void onTextChanged(CharSequence c, int a, int b, int d) {
            }

            public void afterTextChanged(Editable e) {
                // Empty text removes the icon, so the hit test in onTouchEvent finds no drawable
                // and passes touches on.
                showClear(e.length() > 0);
            }
        });
    }

    private void showClear(boolean show) {
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom drawables as they are and swaps only the right one.
        setCompoundDrawables(d[0], d[1], show ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only a finger lifted inside the icon's strip counts. With width 600, right padding 30
        // and icon 36, that means x > 534.
        if (e.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && e.getX() > getWidth() - getPaddingRight() - clear.getBounds().width()) {
            setText("");
            // The event is consumed so that the field does not also move the cursor.
            return true;
        }
        return super.onTouchEvent(e);
    }
}
