/*
 * Ties one inflated row to its holder through the view's tag, so a recycled row reuses the holder
 * and its cache of views by id instead of searching the tree again.
 */
package com.dalvilia.nianyi.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holder of one list row inflated from a layout; finds the row's views by id once.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because the list adds the returned row itself; the parent only
        // supplies layout parameters.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A recycled row is reused whatever layout it was made from, so one adapter must use one
        // layout id.
        return convertView != null && convertView.getTag() instanceof ViewHolder ? (ViewHolder) convertView.getTag()
                : new ViewHolder(context, parent, layoutId);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = convertView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }

    public ViewHolder setText(int id, CharSequence text) {
        // The id must name a TextView, or the unchecked cast fails here with a ClassCastException.
        TextView t = getView(id);
        t.setText(text);
        return this;
    }

    public View getConvertView() {
        return convertView;
    }
}
