/*
 * Bottom popup with an OK key above three wheels. The year wheel runs from 100 years before the
 * current one to 20 after, months run 1 to 12 and days 1 to 31, and each wheel starts at today. On
 * OK the wheel indexes give a year, a zero-based month and a day clamped to the month's length.
 * The popup then closes, and the listener gets the date as yyyy-MM-dd.
 */
package com.dalvilia.nianyi.widget.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.widget.wheelview.AbstractWheelTextAdapter;
import com.dalvilia.nianyi.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date picked on year, month and day wheels, given as yyyy-MM-dd when confirmed.
 */
public class ChooseDatePopwindow extends BottomPop {
    public interface onDateConfirmListenr {
        void onDateConfirm(String date);
    }

    private final WheelView year, month, day;
    private final int firstYear;

    public ChooseDatePopwindow(Context context, final onDateConfirmListenr listener) {
        super(context);
        Calendar now = Calendar.getInstance();
        // Year index i stands for firstYear + i, so index 100 is the current year.
        firstYear = now.get(Calendar.YEAR) - 100;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(0xFFFFFFFF);
        year = wheel(wheels, range(firstYear, now.get(Calendar.YEAR) + 20, "年"), 100);
        // Calendar.MONTH is zero-based, which matches the index into the 1..12 list.
        month = wheel(wheels, range(1, 12, "月"), now.get(Calendar.MONTH));
        day = wheel(wheels, range(1, 31, "日"), now.get(Calendar.DAY_OF_MONTH) - 1);
        TextView ok = key("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // Sets the first of the chosen month only to ask its length; the month index is
            // already zero-based, as Calendar expects.
            c.set(firstYear + year.getCurrentItem(), month.getCurrentItem(), 1);
            // Clamps the day to the month's length: picking day 31 in a 30-day month gives min(31,
            // 30) = 30.
            int d = Math.min(day.getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            dismiss();
            // Locale.US keeps ASCII digits whatever the device locale is.
            listener.onDateConfirm(String.format(Locale.US, "%04d-%02d-%02d", firstYear + year.getCurrentItem(), month.getCurrentItem() + 1, d));
        });
        // OK is added before the wheels, so it sits above them, and both sit above the cancel key.
        addView(ok);
        addView(wheels);
    }

    private static List<String> range(int from, int to, String unit) {
        List<String> l = new ArrayList<>();
        for (int i = from; i <= to; i++) l.add(i + unit);
        return l;
    }

    private WheelView wheel(LinearLayout parent, List<String> items, int current) {
        WheelView w = new WheelView(context);
        // The adapter styles items against this fixed index, not the wheel's later position; 18
        // and 16 are the sp sizes for that item and the rest.
        w.setViewAdapter(new AbstractWheelTextAdapter(context, items, current, 18, 16) {
        });
        w.setCurrentItem(current);
        parent.addView(w, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return w;
    }
}
