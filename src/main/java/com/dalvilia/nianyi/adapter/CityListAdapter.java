/*
 * Backs a list of areas with one plain TextView per row, built in code rather than inflated. The
 * caller sets the selected area id, and getView draws the matching row in the highlight colour
 * while every other row gets the normal text colour.
 */
package com.dalvilia.nianyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvilia.nianyi.ui.index.entity.CityeBean;
import com.dalvilia.nianyi.utils.PixelUtil;

import java.util.List;

/**
 * Names of provinces, cities or districts; the selected one (by area id) is highlighted. Rows built in code.
 */
public class CityListAdapter extends BaseAdapter {
    private final Context context;
    private final List<CityeBean> list;
    /**
     * Starts at -1, so no row is highlighted until setSelectCity is called, unless an area's id is
     * itself -1.
     */
    private int selectId = -1;

    public CityListAdapter(Context context, List<CityeBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the id; rows already on screen keep their colour until the list redraws them,
     * e.g. after notifyDataSetChanged.
     */
    public void setSelectCity(int areaId) {
        selectId = areaId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CityeBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int p = PixelUtil.dip2px(context, 12);
        t.setPadding(p, p, p, p);
        t.setTextSize(14);
        CityeBean b = list.get(position);
        t.setText(b.getName());
        t.setTextColor(b.getAreaId() == selectId ? Color.parseColor("#C8A063") : Color.parseColor("#333333"));
        return t;
    }
}
