/*
 * Base WheelViewAdapter over a list of strings that builds centred TextViews. Each new view is
 * styled once by comparing its index with the fixed currentItem: dark text at maxsize sp for that
 * index, grey text at minsize sp for the rest. Every newly made view is added to the list that
 * getTestViews returns.
 */
package com.dalvilia.nianyi.widget.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel items that are lines of text: the item at currentItem is drawn at maxsize sp, the others at
 * minsize sp. Every TextView made is kept in getTestViews() so a screen can restyle them.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected final Context context;
    protected final List<String> list;
    protected final int currentItem, maxsize, minsize;
    private final ArrayList<View> views = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, List<String> list, int currentItem, int maxsize, int minsize) {
        this.context = context;
        this.list = list;
        this.currentItem = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    public CharSequence getItemText(int index) {
        // An out-of-range index, such as -1 or the list size, gives empty text instead of
        // throwing.
        return index >= 0 && index < list.size() ? list.get(index) : "";
    }

    public ArrayList<View> getTestViews() {
        return views;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView t;
        // A reused TextView only gets new text; its colour and size stay as they were set when it
        // was made.
        if (convertView instanceof TextView) {
            t = (TextView) convertView;
        } else {
            t = new TextView(context);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(Color.parseColor(index == currentItem ? "#333333" : "#999999"));
            t.setTextSize(index == currentItem ? maxsize : minsize);
            // 6 dp of top and bottom padding, for example 12 px at density 2.
            int p = (int) (6 * context.getResources().getDisplayMetrics().density);
            t.setPadding(0, p, 0, p);
            // Only newly made views are added, so the list grows with each creation and nothing
            // here clears it.
            views.add(t);
        }
        t.setText(getItemText(index));
        return t;
    }
}
