/*
 * Builds its whole layout in onCreateView: a centred title, the consent text with two clickable
 * spans, and a row of two equal-width buttons. Taps go only to the listener set with
 * setCallbackListener; none of the handlers dismisses the dialog, and with no listener set every
 * tap does nothing.
 */
package com.dalvilia.nianyi.ui.resightlogin.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for consent to the user agreement and the privacy policy. The two titles in the text open
 * them (returnLiulan 1 and 2); "不同意" reports returnCancel, "同意" returnSure. Views are built in
 * code.
 */
public class PrivacyDialog extends DialogFragment {
    private CallBackListener listener;

    public interface CallBackListener {
        void returnCancel();

        void returnSure();

        void returnLiulan(int type);
    }

    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the dialog's title bar; this has to happen here, before the dialog window receives
        // its content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps no longer dismiss the dialog, so it stays until the caller
        // acts on one of the buttons.
        setCancelable(false);
        int pad = dp(16);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView title = text("用户协议和隐私政策", 17);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        String a = "《用户协议》", b = "《隐私政策》";
        String s = "欢迎使用！我们非常重视您的个人信息和隐私保护。使用前请您仔细阅读" + a + "和" + b
                + "，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意全部条款。";
        SpannableString content = new SpannableString(s);
        // Each span covers one bracketed title: it starts where the title first occurs in s and
        // ends at that start plus the title's length, 6 characters for either title.
        link(content, s.indexOf(a), a.length(), 1);
        link(content, s.indexOf(b), b.length(), 2);
        TextView tvContent = text(null, 14);
        tvContent.setText(content);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setPadding(0, pad, 0, pad);
        root.addView(tvContent);
        LinearLayout buttons = new LinearLayout(getActivity());
        root.addView(buttons);
        TextView cancel = text("不同意", 16), sure = text("同意", 16);
        for (TextView tv : new TextView[]{cancel, sure}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad / 2, 0, pad / 2);
            // Width 0 with weight 1 on both makes the two buttons split the row in half.
            buttons.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        sure.setTextColor(Color.parseColor("#C8A063"));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.returnCancel();
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.returnSure();
                }
            }
        });
        return root;
    }

    private TextView text(String s, int sp) {
        TextView tv = new TextView(getActivity());
        tv.setText(s);
        tv.setTextColor(Color.parseColor("#333333"));
        // setTextSize with a single argument takes scaled pixels (sp).
        tv.setTextSize(sp);
        return tv;
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link; type, 1 or 2,
     * is what returnLiulan receives.
     */
    private void link(SpannableString content, int start, int length, final int type) {
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.returnLiulan(type);
                }
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Converts dp to pixels with the screen density, truncating; e.g. 16dp at density 2.5 gives 40
     * px, and pad / 2 then gives 20.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
