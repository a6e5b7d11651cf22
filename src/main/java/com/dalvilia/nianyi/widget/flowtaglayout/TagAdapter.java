/*
 * BaseAdapter over an internal list that builds a new rounded-outline TextView on each getView
 * call, showing String.valueOf of the item. Both setters change the list and then call
 * notifyDataSetChanged, which a FlowTagLayout's observer turns into a full rebuild.
 */
package com.dalvilia.nianyi.widget.flowtaglayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags shown as rounded labels with their text. Views built in code.
 */
public class TagAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> data = new ArrayList<>();

    public TagAdapter(Context context) {
        this.context = context;
    }

    /** Adds the items after the ones already shown. */
    public void onlyAddAll(List<T> list) {
        // A null list adds nothing but still notifies, so clearAndAddAll(null) empties the tags.
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    /** Shows exactly these items. */
    public void clearAndAddAll(List<T> list) {
        data.clear();
        onlyAddAll(list);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so an item's id changes when items before it change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused. Padding, corner radius and stroke are dp values scaled by
        // density; for example, density 2 gives 24 px side padding and a 28 px radius.
        TextView t = new TextView(context);
        float d = context.getResources().getDisplayMetrics().density;
        t.setPadding((int) (12 * d), (int) (5 * d), (int) (12 * d), (int) (5 * d));
        t.setTextSize(13);
        t.setTextColor(Color.parseColor("#666666"));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(14 * d);
        bg.setStroke((int) d, Color.parseColor("#DDDDDD"));
        t.setBackground(bg);
        // String.valueOf turns a null item into the text "null".
        t.setText(String.valueOf(data.get(position)));
        return t;
    }
}
