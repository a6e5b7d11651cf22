/*
 * EditText limited to LENGTH numeric characters that hides its cursor, background and text colour.
 * Its onDraw draws a grey outlined row of LENGTH cells with a filled dot for each character
 * entered. A text watcher passes the whole text to the OnPwdInputListener when the length reaches
 * LENGTH. clearPassword empties the field so a new entry can fire again.
 */
package com.dalvilia.nianyi.widget.paypwd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six boxes for a numeric pay password, shown as dots; when the sixth digit is typed the listener gets
 * the password.
 */
public class PasswordInputView extends EditText {
    /**
     * PasswordCodeView and CodeBoxes also use this value for their slot count and completion
     * check.
     */
    public static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPwdInputListener listener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter cuts typed or pasted text beyond LENGTH, so the length never exceeds it and
        // the watcher's equality check is enough.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        setTextColor(Color.TRANSPARENT);
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void onTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves exactly LENGTH characters, so deleting a digit
                // and retyping it fires again.
                if (s.length() == LENGTH && listener != null) listener.onPwdInput(s.toString());
            }
        });
    }

    public void setOnPwdInputListener(OnPwdInputListener listener) {
        this.listener = listener;
    }

    public String getPassword() {
        return getText().toString();
    }

    public void clearPassword() {
        // Emptying the field triggers the watcher at length 0, so the listener is not called.
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) LENGTH, h = getHeight();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.parseColor("#CCCCCC"));
        // Inset by 1 so the 2 px stroke is not cut off at the view's edge.
        canvas.drawRect(1, 1, getWidth() - 1, h - 1, paint);
        for (int i = 1; i < LENGTH; i++) canvas.drawLine(w * i, 0, w * i, h, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        // The dot radius is an eighth of the smaller cell side. Example: a 600×96 view gives 100
        // px cells and a 12 px radius.
        for (int i = 0; i < length(); i++) canvas.drawCircle(w * i + w / 2, h / 2, Math.min(w, h) / 8, paint);
    }
}
