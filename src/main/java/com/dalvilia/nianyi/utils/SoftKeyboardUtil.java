/*
 * Asks the input method manager to hide the keyboard for each non-null view's window, then clears
 * that view's focus. If the service or the list is null, it does nothing.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Hides the soft keyboard from the given input views.
 */
public class SoftKeyboardUtil {
    public static void hideSoftKeyboard(Context context, List<View> views) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || views == null) return;
        for (View v : views) {
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                v.clearFocus();
            }
        }
    }
}
