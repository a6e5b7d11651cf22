/*
 * Builds a date picker entirely in code: onCreateView lays out a key bar, a lunar-date label and
 * three wheels, and every wheel change calls showLunar, which rebuilds the picked day through
 * selected() and formats it with lunar(). The wheel fields stay null until all three exist, so
 * showLunar does nothing while the wheels are being built and is called once at the end instead.
 * Confirm turns the same selected() day into the solar and lunar strings for the listener and then
 * dismisses. The 朝代 key only notifies the listener and leaves the dialog open.
 */
package com.dalvilia.nianyi.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.icu.util.ChineseCalendar;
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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a date on year/month/day wheels and gives it both as a solar date (yyyy-MM-dd) and as the Chinese
 * lunar date of that day (e.g. "1990年正月初一", computed with the platform's ChineseCalendar). A "朝代" key
 * (hidden with the argument isShowCd false) asks for a dynasty date instead. Built in code.
 */
public class ChooseTimeDialog extends DialogFragment {
    /**
     * chooseCd fires on the 朝代 key without closing the dialog; dialogTimeListener gets the
     * yyyy-MM-dd string and the lunar string just before the dialog dismisses.
     */
    public interface ChooseTimeListener {
        void dialogTimeListener(String Solarcalendar, String Lunarcalendar);

        void chooseCd();
    }

    /**
     * Indexed by ChineseCalendar.MONTH, which counts from 0, so 0 gives 正 and 11 gives 腊; a leap
     * month reuses its base month's index.
     */
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * Tens prefix picked by day / 10: days 1 to 9 take 初, 11 to 19 take 十, 21 to 29 take 廿; days
     * 10, 20 and 30 are spelled out whole in lunar().
     */
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /**
     * Year wheel item i stands for FIRST_YEAR + i, so item 0 is 1900.
     */
    private static final int FIRST_YEAR = 1900;
    private ChooseTimeListener listener;
    private WheelView year, month, day;
    private TextView lunar;

    public void setCallbackListener(ChooseTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        android.content.Context c = getActivity();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(c);
        TextView cancel = key("取消"), cd = key("朝代"), ok = key("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(cd, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Bundle args = getArguments();
        // INVISIBLE rather than GONE keeps the middle slot, so cancel and confirm stay at the
        // ends; with no arguments, or no isShowCd entry, the key shows.
        if (args != null && !args.getBoolean("isShowCd", true)) cd.setVisibility(View.INVISIBLE);
        root.addView(bar);
        lunar = key("");
        root.addView(lunar);
        LinearLayout wheels = new LinearLayout(c);
        Calendar now = Calendar.getInstance();
        // Covers 1900 through the current year and starts on the last item, e.g. index 124 in
        // 2024.
        year = wheel(wheels, range(FIRST_YEAR, now.get(Calendar.YEAR), "年"), now.get(Calendar.YEAR) - FIRST_YEAR);
        month = wheel(wheels, range(1, 12, "月"), now.get(Calendar.MONTH));
        // Always 31 items whatever the month; selected() clamps the day instead of the list
        // changing.
        day = wheel(wheels, range(1, 31, "日"), now.get(Calendar.DAY_OF_MONTH) - 1);
        root.addView(wheels);
        cancel.setOnClickListener(v -> dismiss());
        cd.setOnClickListener(v -> {
            if (listener != null) listener.chooseCd();
        });
        ok.setOnClickListener(v -> {
            Calendar s = selected();
            if (listener != null) listener.dialogTimeListener(solar(s), lunar(s));
            dismiss();
        });
        showLunar();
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

    private static List<String> range(int from, int to, String unit) {
        List<String> l = new ArrayList<>();
        for (int i = from; i <= to; i++) l.add(i + unit);
        return l;
    }

    private WheelView wheel(LinearLayout parent, List<String> items, int current) {
        WheelView w = new WheelView(getActivity());
        w.setViewAdapter(new AbstractWheelTextAdapter(getActivity(), items, current, 18, 16) {
        });
        w.setCurrentItem(current);
        w.addChangingListener((wheel, o, n) -> showLunar());
        parent.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return w;
    }

    /** The picked day (a day past the month's end falls back to its last day). */
    private Calendar selected() {
        Calendar c = new GregorianCalendar(FIRST_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
        // E.g. year 2023, 2月, 31日: the month starts on the 1st, its actual maximum is 28, so the
        // day becomes 2023-02-28.
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void showLunar() {
        if (year != null && month != null && day != null) lunar.setText("农历 " + lunar(selected()));
    }

    /**
     * Locale.US keeps ASCII digits; MONTH is 0-based, hence the + 1, so 5 March 2024 gives
     * 2024-03-05.
     */
    static String solar(Calendar c) {
        return String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** The lunar date of a solar day, e.g. 1990-01-27 gives "1990年正月初一". */
    static String lunar(Calendar c) {
        ChineseCalendar cc = new ChineseCalendar(c.getTime());
        // The year is the solar year, minus one when the lunar month is 冬 or 腊 (index 10 or 11)
        // while the solar month is January or February, since those months still belong to the
        // lunar year begun the winter before; e.g. 1990-01-20 lies in 腊月 and gives 1989.
        int m = cc.get(ChineseCalendar.MONTH), y = c.get(Calendar.YEAR) - (m >= 10 && c.get(Calendar.MONTH) < 2 ? 1 : 0), d = cc.get(ChineseCalendar.DAY_OF_MONTH);
        // E.g. 5 gives 初五, 15 gives 十五 and 23 gives 廿三.
        String day = d == 10 ? "初十" : d == 20 ? "二十" : d == 30 ? "三十" : TENS[d / 10] + DIGITS[d % 10];
        // IS_LEAP_MONTH is 1 for a leap month, which puts 闰 before the month name.
        return y + "年" + (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[m] + "月" + day;
    }
}
