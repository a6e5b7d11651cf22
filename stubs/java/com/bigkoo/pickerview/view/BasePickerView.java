// Stand-in for com.bigkoo pickerview 4.x (not served): pickers in a bottom dialog built from contrarywind WheelViews.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A bottom dialog; without a custom layout it has a 取消/确定 bar above the wheels. */
public abstract class BasePickerView {
    protected final Context context;
    protected Dialog dialog;
    protected View contentView;

    protected BasePickerView(Context context) { this.context = context; }

    protected void setContent(View content) {
        contentView = content;
        // This stub always shows the picker in a Dialog, while pickerview by default adds its view
        // to the activity's decor view unless dialog mode is set.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected LinearLayout defaultLayout(LinearLayout wheels) {
        LinearLayout root = new LinearLayout(context), bar = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView cancel = button("取消"), ok = button("确定");
        cancel.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { dismiss(); } });
        ok.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { returnData(); dismiss(); } });
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        root.addView(bar);
        root.addView(wheels);
        return root;
    }

    private TextView button(String text) {
        TextView t = new TextView(context);
        int p = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        t.setText(text);
        return t;
    }

    public abstract void returnData();

    public void show() { dialog.show(); }

    public void dismiss() { if (dialog.isShowing()) dialog.dismiss(); }

    public boolean isShowing() { return dialog.isShowing(); }
}
