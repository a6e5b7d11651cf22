package com.dalvilia.nianyi.widget.wheelview;

import android.content.Context;

import java.util.List;

/**
 * Wheel texts for the minutes of a time range.
 */
public class CalendarMinuteAdapter extends AbstractWheelTextAdapter {
    public CalendarMinuteAdapter(Context context, List<String> list, int currentItem, int maxsize, int minsize) {
        super(context, list, currentItem, maxsize, minsize);
    }
}
