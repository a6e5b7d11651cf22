/*
 * Builds a prompt dialog's layout in code and shows it. The Builder collects the title, message,
 * button texts, sizes, colours and listeners. show() then creates the dialog, stacks an optional
 * bold title, the message and a row of buttons, and displays it. Each button passes the dialog and
 * its index (0 for button 1, 1 for button 2) to its own listener, or dismisses the dialog when it
 * has none.
 */
package com.dalvilia.nianyi.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.utils.PixelUtil;

/**
 * A question with a title, a message and up to two buttons side by side (button 1 left, button 2 right).
 * Built in code.
 */
public class PromptDialog extends Dialog {
    public interface OnClickListener {
        void onClick(Dialog dialog, int which);
    }

    private PromptDialog(Context context) {
        super(context);
        // Hides the system title bar because the title is drawn as a view inside the content; this
        // has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private String title, message, text1, text2;
        /**
         * Sizes are in sp, as setTextSize takes them; by default button 1 has grey text and button
         * 2 blue.
         */
        private int messageSize = 16, size1 = 16, size2 = 16, color1 = Color.parseColor("#666666"), color2 = Color.parseColor("#037BFF");
        private boolean outside = true;
        private OnClickListener listener1, listener2;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder setMessage(String message) { this.message = message; return this; }

        public Builder setCanceledOnTouchOutside(boolean b) { outside = b; return this; }

        public Builder setMessageSize(int size) { messageSize = size; return this; }

        public Builder setButton1Size(int size) { size1 = size; return this; }

        public Builder setButton2Size(int size) { size2 = size; return this; }

        public Builder setButton1TextColor(int color) { color1 = color; return this; }

        public Builder setButton2TextColor(int color) { color2 = color; return this; }

        public Builder setButton1(String text, OnClickListener l) { text1 = text; listener1 = l; return this; }

        public Builder setButton2(String text, OnClickListener l) { text2 = text; listener2 = l; return this; }

        public PromptDialog show() {
            final PromptDialog d = new PromptDialog(context);
            // 16dp of padding, shared by the title and the message.
            int p = PixelUtil.dip2px(context, 16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.setMinimumWidth(PixelUtil.dip2px(context, 270));
            // A null or empty title leaves out the title view and its top gap. The message view is
            // always added, even when the message is empty.
            if (!TextUtils.isEmpty(title)) {
                TextView t = text(title, 18, Color.BLACK);
                t.setTypeface(Typeface.DEFAULT_BOLD);
                t.setPadding(p, p, p, 0);
                root.addView(t);
            }
            TextView m = text(message, messageSize, Color.parseColor("#333333"));
            m.setPadding(p, p, p, p);
            root.addView(m);
            LinearLayout buttons = new LinearLayout(context);
            // Each button gets width 0 and weight 1, so two buttons split the row in half and a
            // single one fills it. A null text leaves that button out, and with neither text the
            // row stays empty.
            if (text1 != null) buttons.addView(button(d, text1, size1, color1, listener1, 0), new LinearLayout.LayoutParams(0, PixelUtil.dip2px(context, 48), 1));
            if (text2 != null) buttons.addView(button(d, text2, size2, color2, listener2, 1), new LinearLayout.LayoutParams(0, PixelUtil.dip2px(context, 48), 1));
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            d.setContentView(root);
            // Set after setContentView and before show, so it is in force as soon as the dialog
            // appears.
            d.setCanceledOnTouchOutside(outside);
            d.show();
            return d;
        }

        private TextView text(String s, int size, int color) {
            TextView t = new TextView(context);
            t.setText(s);
            t.setTextSize(size);
            t.setTextColor(color);
            t.setGravity(Gravity.CENTER);
            return t;
        }

        private View button(final Dialog d, String s, int size, int color, final OnClickListener l, final int which) {
            TextView t = text(s, size, color);
            // With a listener, the dialog stays open unless the listener dismisses it; without
            // one, the tap only dismisses it.
            t.setOnClickListener(v -> {
                if (l != null) l.onClick(d, which);
                else d.dismiss();
            });
            return t;
        }
    }
}
