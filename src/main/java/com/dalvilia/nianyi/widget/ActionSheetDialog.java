/*
 * Builds a bottom action sheet in code. builder() must run first, because it creates the dialog
 * and the items column that setTitle, addSheetItem, setCancelable, setCanceledOnTouchOutside, show
 * and dismiss all use. Each addSheetItem appends a row numbered from the running count. A row's
 * click dismisses the dialog and then calls the listener with that number. The cancel row sits
 * outside the items column, 8 dp below it, and only dismisses.
 */
package com.dalvilia.nianyi.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.utils.PixelUtil;

/**
 * A sheet of choices that rises from the bottom, with a cancel row. Items are numbered from 1 in the
 * order they were added; a click dismisses the sheet and calls the item's listener. Built in code.
 */
public class ActionSheetDialog {
    /**
     * Each constant carries the hex colour string that addSheetItem passes to Color.parseColor for
     * the row text.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E"), GREY("#333333"), Green("#1AAD19");
        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * The dialog and items are null until builder() runs, so every other method depends on that
     * call.
     */
    private final Context context;
    private Dialog dialog;
    private LinearLayout items;
    /**
     * The number of items added so far; it gives each new row its 1-based number.
     */
    private int count;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setBackgroundColor(Color.WHITE);
        root.addView(items);
        // The cancel row is added to root rather than to items, so it stays below every item,
        // including those added later.
        TextView cancel = row("取消", Color.parseColor("#666666"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = PixelUtil.dip2px(context, 8);
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel, lp);
        dialog.setContentView(root);
        // The transparent window background and full-width layout make the white rows reach the
        // screen edges at the bottom, with only the 8 dp gap showing through.
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM | Gravity.START);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    private TextView row(String text, int color) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextSize(17);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setBackgroundColor(Color.WHITE);
        t.setMinHeight(PixelUtil.dip2px(context, 48));
        return t;
    }

    public ActionSheetDialog setTitle(String title) {
        // Index 0 puts the title above all items, whether they were added before or after it.
        items.addView(row(title, Color.parseColor("#999999")), 0);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // A 1 px divider goes before every row except the first child, so lines only ever separate
        // rows.
        if (items.getChildCount() > 0) {
            android.view.View line = new android.view.View(context);
            line.setBackgroundColor(Color.parseColor("#EEEEEE"));
            items.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Taken before the listener is built: the first item reports 1, the second 2, and so on.
        final int which = ++count;
        // A null colour falls back to Blue.
        TextView t = row(text, Color.parseColor((color == null ? SheetItemColor.Blue : color).getName()));
        t.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onClick(which);
        });
        items.addView(t);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
