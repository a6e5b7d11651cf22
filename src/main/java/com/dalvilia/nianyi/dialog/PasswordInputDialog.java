/*
 * Lays out a prompt, the payment title and the amount above a PasswordInputView, and passes each
 * password the view reports through onPwdInput on to the listener. The window is five sixths of
 * the screen width with the keyboard shown, and show() puts focus on the input so typing starts at
 * once.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.utils.PixelUtil;
import com.dalvilia.nianyi.widget.paypwd.OnPwdInputListener;
import com.dalvilia.nianyi.widget.paypwd.PasswordInputView;

/**
 * Asks for the six-digit pay password for a payment: shows what is paid (title) and how much, and hands
 * the password to the listener when the sixth digit is typed. Built in code.
 */
public class PasswordInputDialog extends Dialog {
    public interface OnPwdFinishListener {
        void onFinish(String password);
    }

    private final PasswordInputView input;

    public PasswordInputDialog(Context context, String title, String amount, final OnPwdFinishListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int p = PixelUtil.dip2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(p, p, p, p);
        root.addView(text(context, "请输入支付密码", 17, "#333333"));
        root.addView(text(context, title, 14, "#666666"));
        root.addView(text(context, amount, 24, "#333333"));
        input = new PasswordInputView(context);
        input.setOnPwdInputListener(new OnPwdInputListener() {
            @Override
            public void onPwdInput(String password) {
                // The dialog is not dismissed here; the listener decides what follows, and with a
                // null listener an entered password goes nowhere.
                if (listener != null) listener.onFinish(password);
            }

            // The forgot-password hook is left empty, so that action of the view has no effect in
            // this dialog.
            @Override
            public void onForget() {
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 48));
        lp.topMargin = p;
        root.addView(input, lp);
        setContentView(root);
        Window w = getWindow();
        if (w != null) {
            // E.g. a screen 1080px wide gives a dialog 900px wide.
            w.setLayout(PixelUtil.getScreenWidth(context) * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    private static TextView text(Context c, String s, int size, String color) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(size);
        t.setTextColor(Color.parseColor(color));
        t.setGravity(Gravity.CENTER);
        // These paddings are raw pixels, not dp, unlike the dip2px paddings used elsewhere.
        t.setPadding(0, 8, 0, 8);
        return t;
    }

    @Override
    public void show() {
        super.show();
        input.requestFocus();
    }
}
