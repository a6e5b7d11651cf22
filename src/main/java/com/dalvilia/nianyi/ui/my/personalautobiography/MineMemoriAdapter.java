/*
 * Renders a caller-owned list of ContentBean as plain TextViews for an AdapterView, one entry per
 * row, reusing a recycled TextView when one is passed in.
 */
package com.dalvilia.nianyi.ui.my.personalautobiography;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** The entries of one autobiography page: the time in grey, then what happened. */
public class MineMemoriAdapter extends BaseAdapter {
    private final Context context;
    private final List<ContentBean> mData;

    public MineMemoriAdapter(Context context, List<ContentBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ContentBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows carry no id of their own, so the position serves as one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Converts 8 dp to pixels and truncates; for example, density 1.33 gives 10.64, which is
        // cut to 10 px above and below.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setTextColor(Color.DKGRAY);
        ContentBean bean = mData.get(position);
        // Without a time, the row shows just the content; otherwise it shows the time, a line
        // break, then the content.
        tv.setText(bean.getTime() == null ? bean.getContent() : bean.getTime() + "\n" + bean.getContent());
        return tv;
    }
}
