/*
 * Builds a two-key confirmation dialog in code: a message above a bar with cancel and confirm,
 * each key 48dp high and half the width. Cancel always dismisses; confirm calls the listener when
 * one is set and otherwise just dismisses.
 */
package com.dalvilia.nianyi.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.utils.PixelUtil;

/**
 * Asks whether to edit the shop's details; confirming goes to the listener. Built in code.
 */
public class ModifyShopDialog extends DialogFragment {
    public interface ComfirmListener {
        void onComfirm();
    }

    private ComfirmListener listener;

    public void setComfirmListener(ComfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar has to be dropped before the dialog's window shows its content;
        // getDialog() is null when the fragment is not shown as a dialog.
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        int p = PixelUtil.dip2px(getActivity(), 16);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView msg = text("修改店铺信息需重新审核，是否继续？");
        msg.setPadding(p, p, p, p);
        root.addView(msg);
        LinearLayout bar = new LinearLayout(getActivity());
        TextView cancel = text("取消"), ok = text("确定");
        ok.setTextColor(Color.parseColor("#037BFF"));
        bar.addView(cancel, new LinearLayout.LayoutParams(0, PixelUtil.dip2px(getActivity(), 48), 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, PixelUtil.dip2px(getActivity(), 48), 1));
        root.addView(bar);
        cancel.setOnClickListener(v -> dismiss());
        // With a listener set the dialog stays open after confirm, so closing it is left to the
        // listener's code.
        ok.setOnClickListener(v -> {
            if (listener != null) listener.onComfirm();
            else dismiss();
        });
        return root;
    }

    private TextView text(String s) {
        TextView t = new TextView(getActivity());
        t.setText(s);
        t.setTextSize(16);
        t.setGravity(Gravity.CENTER);
        return t;
    }
}
