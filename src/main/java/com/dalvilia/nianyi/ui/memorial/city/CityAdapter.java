package com.dalvilia.nianyi.ui.memorial.city;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvilia.nianyi.R;

import java.util.List;

/**
 * Hot cities in the header grid of the city picker: one framed name per cell.
 */
public class CityAdapter extends BaseAdapter {
    private final Context context;
    private final List<MemorialCityBean> list;

    public CityAdapter(Context context, List<MemorialCityBean> list) {
        this.context = context;
        this.list = list;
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
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (34 * context.getResources().getDisplayMetrics().density)));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setBackgroundResource(R.drawable.anniversary_bg_yl_un);
        }
        tv.setText(list.get(position).getCity());
        return tv;
    }
}
