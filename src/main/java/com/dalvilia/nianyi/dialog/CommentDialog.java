/*
 * Shows a full-width single-line text box pinned to the bottom of the screen with the keyboard
 * open; the constructor builds and sizes it, show() moves focus into it, and callers attach their
 * send handling through getEditText.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalvilia.nianyi.utils.PixelUtil;

/**
 * A one-line comment box at the bottom of the screen; the caller reads and sends its text through
 * getEditText (send key on the keyboard). Built in code.
 */
public class CommentDialog extends Dialog {
    private final EditText editText;

    public CommentDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // Makes the keyboard's action key a send key; the editor action listener that reacts to it
        // is added by the caller.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editText.setBackgroundColor(Color.WHITE);
        int p = PixelUtil.dip2px(context, 12);
        editText.setPadding(p, p, p, p);
        setContentView(editText);
        Window w = getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show() so that the keyboard opened by the visible
        // soft-input mode lands in this field.
        editText.requestFocus();
    }
}
