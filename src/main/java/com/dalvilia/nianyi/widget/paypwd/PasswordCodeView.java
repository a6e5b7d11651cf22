/*
 * Vertical layout holding a CodeBoxes entry and a hidden forget line whose click calls forgetPwd.
 * A text watcher on the boxes reports every change. A length of PasswordInputView.LENGTH calls
 * inputFinish, and any other length calls outfo, including deletions and an empty field. CodeBoxes
 * replaces the parent's cells and dots with underlines and plain digits.
 */
package com.dalvilia.nianyi.widget.paypwd;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;

/**
 * Entry of a six-digit verification code (boxes, digits shown) with a "no code?" line below it
 * (id tv_forgetPwd, hidden until the screen shows it). Built in code.
 */
public class PasswordCodeView extends LinearLayout {
    private final CodeBoxes boxes;
    private OnPasswordInputFinish listener;

    public PasswordCodeView(Context context) {
        this(context, null);
    }

    public PasswordCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        boxes = new CodeBoxes(context);
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView forget = new TextView(context);
        forget.setId(R.id.tv_forgetPwd);
        forget.setGravity(Gravity.CENTER);
        // Raw pixels, not dp.
        forget.setPadding(0, 24, 0, 24);
        // Starts GONE, so the line shows only if something finds it by tv_forgetPwd and makes it
        // visible.
        forget.setVisibility(GONE);
        forget.setOnClickListener(v -> {
            if (listener != null) listener.forgetPwd();
        });
        addView(forget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        boxes.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void onTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void afterTextChanged(Editable s) {
                // Changes made while no listener is set go unreported and are not replayed once
                // one is set.
                if (listener == null) return;
                // The parent's length filter caps input at LENGTH, so this branch runs when the
                // sixth digit is typed.
                if (s.length() == PasswordInputView.LENGTH) listener.inputFinish();
                else listener.outfo();
            }
        });
    }

    public void setOnFinishInput(OnPasswordInputFinish listener) {
        this.listener = listener;
    }

    public String getStrPassword() {
        return boxes.getText().toString();
    }

    /** The code boxes show the digits themselves rather than dots. */
    static class CodeBoxes extends PasswordInputView {
        CodeBoxes(Context c) {
            super(c);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            // This is the EditText's own text paint. Its colour is saved here and restored at the
            // end, so the paint keeps the transparent colour the parent set.
            android.graphics.Paint p = getPaint();
            int color = p.getColor();
            // Each of the LENGTH slots gets an equal share of the width.
            float w = getWidth() / (float) LENGTH;
            android.graphics.Paint line = new android.graphics.Paint();
            line.setColor(Color.parseColor("#CCCCCC"));
            line.setStrokeWidth(2);
            // Underlines are inset 8 px at each end of a slot and drawn 2 px above the bottom.
            for (int i = 0; i < LENGTH; i++) canvas.drawLine(w * i + 8, getHeight() - 2, w * (i + 1) - 8, getHeight() - 2, line);
            p.setColor(Color.BLACK);
            p.setTextAlign(android.graphics.Paint.Align.CENTER);
            String s = getText().toString();
            // Each digit is centred horizontally in its slot. Adding a third of the text size to
            // the mid height brings the glyphs roughly onto the centre line.
            for (int i = 0; i < s.length(); i++) canvas.drawText(s.substring(i, i + 1), w * i + w / 2, getHeight() / 2f + p.getTextSize() / 3, p);
            p.setColor(color);
        }
    }
}
