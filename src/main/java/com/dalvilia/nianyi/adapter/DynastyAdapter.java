/*
 * Lists dynasties as plain TextViews built in code, each row joining the dynasty name with the
 * emperor and the years when those are present. The caller sets the selected dynasty id, and the
 * matching row is drawn in the highlight colour.
 */
package com.dalvilia.nianyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvilia.nianyi.ui.index.entity.DynastyBean;
import com.dalvilia.nianyi.utils.PixelUtil;

import java.util.List;

/**
 * Rows of dynasties (name, emperor and years); the selected one (by dynasty id) is highlighted. Rows built
 * in code.
 */
public class DynastyAdapter extends BaseAdapter {
    private final Context context;
    private final List<DynastyBean> list;
    /**
     * Null until setSelectDynasty is called, and a null id never matches, so no row is highlighted
     * at first.
     */
    private String selectId;

    public DynastyAdapter(Context context, List<DynastyBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectDynasty(String dynastyId) {
        selectId = dynastyId;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public DynastyBean getItem(int position) {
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
        DynastyBean b = list.get(position);
        // Missing parts are skipped along with their spaces: name "Tang", an empty emperor and
        // years "618-907" give "Tang 618-907"; a null name starts from an empty string.
        StringBuilder sb = new StringBuilder(b.getDynastyName() == null ? "" : b.getDynastyName());
        if (b.getEmperor() != null && !b.getEmperor().isEmpty()) sb.append(" ").append(b.getEmperor());
        if (b.getDynastyYear() != null && !b.getDynastyYear().isEmpty()) sb.append(" ").append(b.getDynastyYear());
        t.setText(sb);
        // Compared as strings; rows whose dynasty id is null are never highlighted.
        t.setTextColor(b.getDynastyId() != null && b.getDynastyId().equals(selectId) ? Color.parseColor("#C8A063") : Color.parseColor("#333333"));
        return t;
    }
}
