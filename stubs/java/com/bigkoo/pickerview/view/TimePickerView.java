// Stand-in for com.bigkoo pickerview 4.x (not served): pickers in a bottom dialog built from contrarywind WheelViews.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheels for the fields chosen by setType; the day wheel follows the chosen year and month and the
 * result is kept inside the range. Lunar mode is only a flag here: the wheels stay solar. Divider colour and
 * centred labels are not drawn (NumberPicker wheels).
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final OnTimeSelectListener listener;
    private final Calendar start, end;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] offsets = new int[6];
    private boolean lunar;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate, Calendar endDate,
                          int layoutRes, CustomListener customListener, boolean[] type) {
        super(context);
        this.listener = listener;
        start = startDate != null ? startDate : at(1900, 0, 1);
        end = endDate != null ? endDate : at(2100, 11, 31);
        LinearLayout box = null;
        View root = null;
        if (layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(layoutRes, null);
            View v = root.findViewById(context.getResources().getIdentifier("timepicker", "id", context.getPackageName()));
            if (v instanceof LinearLayout) box = (LinearLayout) v;
        }
        if (box == null) box = new LinearLayout(context);
        box.setOrientation(LinearLayout.HORIZONTAL);
        OnItemSelectedListener relimit = new OnItemSelectedListener() { public void onItemSelected(int index) { fillDays(); } };
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            WheelView w = new WheelView(context);
            w.setLabel(LABELS[i]);
            if (i < 2) w.setOnItemSelectedListener(relimit);
            box.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = w;
        }
        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        fill(1, 1, 12);
        fill(3, 0, 23);
        fill(4, 0, 59);
        fill(5, 0, 59);
        if (root == null) root = defaultLayout(box);
        setContent(root);
        if (customListener != null) customListener.customLayout(root);
        setDate(date != null ? date : Calendar.getInstance());
    }

    private static Calendar at(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d);
        return c;
    }

    private void fill(int i, int from, int to) {
        if (wheels[i] == null) return;
        List<Integer> items = new ArrayList<>();
        for (int k = from; k <= to; k++) items.add(k);
        offsets[i] = from;
        wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
    }

    private void fillDays() {
        Calendar c = at(value(0), value(1) - 1, 1);
        fill(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private int value(int i) {
        return wheels[i] == null ? -1 : wheels[i].getCurrentItem() + offsets[i];
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            if (i == 2) fillDays();
            wheels[i].setCurrentItem(date.get(FIELDS[i]) + (i == 1 ? 1 : 0) - offsets[i]);
        }
        if (wheels[2] == null) fillDays();
    }

    /** Calls the listener with the chosen date (fields without a wheel keep today's value). */
    @Override
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            if (i == 2) c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(FIELDS[i], value(i) - (i == 1 ? 1 : 0));
        }
        if (c.before(start)) c = (Calendar) start.clone();
        if (c.after(end)) c = (Calendar) end.clone();
        // The stub passes null as the view, while pickerview hands the listener the view that was
        // clicked.
        if (listener != null) listener.onTimeSelect(c.getTime(), null);
    }

    public void setLunarCalendar(boolean lunar) { this.lunar = lunar; }

    public boolean isLunarCalendar() { return lunar; }
}
