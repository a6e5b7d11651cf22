/*
 * Lists music choices as text rows built in code and marks the one whose id equals selectId with a
 * tick and gold text. setSelectId only stores the id, so the caller must call notifyDataSetChanged
 * for the rows to redraw. Rows are reused, and each call sets both the text and the colour, so no
 * mark is left on a recycled row.
 */
package com.dalvilia.nianyi.ui.memorial.choosemusic;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Music rows (name); the row whose id was passed to setSelectId is marked "✓" and coloured.
 */
public class MusicAdapter extends BaseAdapter {
    private final Context context;
    private final List<MusicBean> list;
    /**
     * Starts at 0, which marks no row, because getView never treats id 0 as chosen.
     */
    private int selectId;

    public MusicAdapter(Context context, List<MusicBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows always come from this method, so they are TextViews.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            // 15 dp in pixels, e.g. 45 px at density 3.0; setTextSize(15) below is in sp.
            int p = (int) (15 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(p, p, p, p);
            tv.setTextSize(15);
            tv.setGravity(Gravity.CENTER_VERTICAL);
        }
        MusicBean bean = list.get(position);
        // An id of 0 is never chosen, even when selectId is also 0, so the starting state shows no
        // tick.
        boolean chosen = bean.getId() != 0 && bean.getId() == selectId;
        tv.setText(chosen ? "✓ " + bean.getName() : bean.getName());
        tv.setTextColor(chosen ? Color.parseColor("#C8A063") : Color.parseColor("#333333"));
        return tv;
    }
}
