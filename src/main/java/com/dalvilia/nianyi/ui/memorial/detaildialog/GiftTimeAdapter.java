/*
 * Draws duration options as fixed-height text cells for a grid and highlights the one whose id
 * equals selectId. Items are read only through idOf and labelOf, so a subclass can show another
 * bean type by overriding both; the base versions cast to GiftDetailBean.DataBean. setSelect
 * stores the id and redraws at once. Every call sets the text, colour and background, so a reused
 * cell never keeps an old highlight.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvilia.nianyi.R;

import java.util.List;

/**
 * Duration options of a gift in the offering dialog's grid. It shares the dialog's list; the option
 * whose id was passed to setSelect is drawn as chosen.
 */
public class GiftTimeAdapter extends BaseAdapter {
    protected final Context context;
    /**
     * Typed List<?> so that subclasses can pass their own bean list through the package-private
     * constructor.
     */
    private final List<?> list;
    /**
     * Null until setSelect is called; TextUtils.equals then matches only an item whose own id is
     * null.
     */
    private String selectId;

    public GiftTimeAdapter(Context context, List<GiftDetailBean.DataBean> list) {
        this(context, list, 0);
    }

    /**
     * The int is ignored; it only gives this constructor a signature distinct from the public one.
     */
    GiftTimeAdapter(Context context, List<?> list, int any) {
        this.context = context;
        this.list = list;
    }

    protected String idOf(Object item) {
        return ((GiftDetailBean.DataBean) item).getId();
    }

    protected String labelOf(Object item) {
        return ((GiftDetailBean.DataBean) item).getDayContent();
    }

    public void setSelect(String id) {
        selectId = id;
        notifyDataSetChanged();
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
            // 32 dp in pixels, e.g. 96 px at density 3.0, giving every cell the same height.
            int h = (int) (32 * context.getResources().getDisplayMetrics().density);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(13);
        }
        Object item = list.get(position);
        tv.setText(labelOf(item));
        // TextUtils.equals handles null on either side, so a missing id only means the cell is not
        // highlighted.
        boolean chosen = TextUtils.equals(selectId, idOf(item));
        tv.setTextColor(chosen ? Color.parseColor("#C8A063") : Color.parseColor("#666666"));
        tv.setBackgroundResource(chosen ? R.drawable.anniversary_bg_yl : R.drawable.anniversary_bg_yl_un);
        return tv;
    }
}
