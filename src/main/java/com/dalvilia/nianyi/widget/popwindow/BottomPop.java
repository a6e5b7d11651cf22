/*
 * PopupWindow whose content is built in code: a vertical rows container above a cancel key that
 * dismisses the popup. Subclasses fill the rows in call order. addRow adds a key that dismisses
 * the popup and then runs its action; addView adds any view with no wiring. The window is
 * focusable, full width, wraps its height and is dismissed by an outside touch.
 */
package com.dalvilia.nianyi.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A bottom popup built in code: rows of text keys over a cancel key.
 */
class BottomPop extends PopupWindow {
    protected final Context context;
    /**
     * The container subclasses add to; the cancel key stays below it whatever is added.
     */
    protected final LinearLayout rows;

    BottomPop(Context context) {
        super(context);
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        root.addView(rows);
        TextView cancel = key("取消");
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 8 dp gap lets the grey root background show between the rows and the cancel key.
        lp.topMargin = dp(8);
        root.addView(cancel, lp);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    int dp(float v) {
        // Rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5, truncated to 5.
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    TextView key(String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextSize(16);
        t.setTextColor(Color.parseColor("#333333"));
        t.setGravity(Gravity.CENTER);
        t.setBackgroundColor(Color.WHITE);
        t.setMinHeight(dp(48));
        return t;
    }

    /** Adds a row that dismisses the popup and then runs the action. */
    void addRow(String text, final Runnable action) {
        TextView t = key(text);
        t.setOnClickListener(v -> {
            // Dismisses before running, so the popup is already closed even if the action opens
            // another window or throws.
            dismiss();
            action.run();
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 1 px gap lets the grey background show as a divider line between rows.
        lp.bottomMargin = 1;
        rows.addView(t, lp);
    }

    void addView(View v) {
        // Uses the view's own layout params and adds no click handling or dismissal.
        rows.addView(v);
    }
}
