package com.dalvilia.nianyi.widget.wheelview;

import android.content.Context;

import java.util.List;

/**
 * Wheel texts for the weeks of a time range.
 */
public class CalendarWeekAdapter extends AbstractWheelTextAdapter {
    public CalendarWeekAdapter(Context context, List<String> list, int currentItem, int maxsize, int minsize) {
        super(context, list, currentItem, maxsize, minsize);
    }
}
