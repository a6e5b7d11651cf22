/*
 * Builds a lunar month-and-day picker in code: a cancel and confirm bar over two side-by-side
 * wheels, one for months and one for days. Confirm joins the two selected labels, passes them to
 * the listener, then dismisses.
 */
package com.dalvilia.nianyi.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.utils.PixelUtil;
import com.dalvilia.nianyi.widget.wheelview.AbstractWheelTextAdapter;
import com.dalvilia.nianyi.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks a lunar month and day (e.g. "三月初五") to go with a chosen dynasty. Built in code.
 */
public class ChooseDynastyDialog extends DialogFragment {
    public interface ChooseCdListener {
        void dialogTimeListener(String Lunarcalendar);
    }

    private ChooseCdListener listener;

    public void setCallbackCdListener(ChooseCdListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getActivity());
        TextView cancel = key("取消"), ok = key("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        // Twelve month names, so wheel index 0 is the first month and 11 the last.
        final List<String> months = Arrays.asList("正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月");
        final List<String> days = new ArrayList<>();
        String[] tens = {"初", "十", "廿"}, digits = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        // Days 1 to 30 are built from a tens prefix and a digit: day 5 gives tens[0]+digits[5]
        // "初五", day 15 gives "十五" and day 21 gives "廿一". Days 10, 20 and 30 are special-cased
        // because the rule would give "十十" and "廿十", and day 30 would index past the tens array.
        for (int d = 1; d <= 30; d++) days.add(d == 10 ? "初十" : d == 20 ? "二十" : d == 30 ? "三十" : tens[d / 10] + digits[d % 10]);
        LinearLayout wheels = new LinearLayout(getActivity());
        final WheelView m = wheel(wheels, months), d = wheel(wheels, days);
        root.addView(wheels);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            // The wheels' indices select the labels directly, e.g. items 11 and 29 give "腊月三十";
            // with no listener set, the choice is simply dropped.
            if (listener != null) listener.dialogTimeListener(months.get(m.getCurrentItem()) + days.get(d.getCurrentItem()));
            dismiss();
        });
        return root;
    }

    private TextView key(String s) {
        TextView t = new TextView(getActivity());
        t.setText(s);
        t.setTextSize(16);
        t.setGravity(Gravity.CENTER);
        int p = PixelUtil.dip2px(getActivity(), 12);
        t.setPadding(p, p, p, p);
        return t;
    }

    private WheelView wheel(LinearLayout parent, List<String> items) {
        WheelView w = new WheelView(getActivity());
        // Each wheel gets its own text adapter over the given labels; the list order is the wheel
        // order.
        w.setViewAdapter(new AbstractWheelTextAdapter(getActivity(), items, 0, 18, 16) {
        });
        // Weight 1 with zero width gives the two wheels equal halves.
        parent.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return w;
    }
}
