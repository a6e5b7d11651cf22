package com.dalvilia.nianyi.utils;

import com.dalvilia.nianyi.ui.index.entity.DictBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date conversions and the sibling-order dictionary.
 */
public class DateUtil {
    /** The day of a millisecond time as yyyy-MM-dd. */
    public static String getDay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /** Milliseconds of a date written in the given pattern, 0 when it does not parse. */
    public static long getLongTimeByDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static final String[] NUM = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** Sibling order: 老大 (1) to 老二十 (20), then 老小 (1000). */
    public static List<DictBean> xdPh() {
        List<DictBean> list = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            String n = i == 1 ? "大" : i <= 10 ? NUM[i] : i == 20 ? "二十" : "十" + NUM[i - 10];
            list.add(new DictBean(i, "老" + n));
        }
        list.add(new DictBean(1000, "老小"));
        return list;
    }
}
