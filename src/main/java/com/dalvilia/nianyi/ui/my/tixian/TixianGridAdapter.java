/*
 * Feeds a grid with amount strings, showing each as text followed by "元". Each cell is styled as
 * selected or unselected from a static map of position to boolean. Taps on the text are passed by
 * position to a listener set by the caller. The adapter only reads the map, so a selection change
 * must be written into isSelected from outside and the grid redrawn before the new styling
 * appears.
 */
package com.dalvilia.nianyi.ui.my.tixian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvilia.nianyi.R;

import java.util.HashMap;
import java.util.List;

public class TixianGridAdapter extends BaseAdapter {

    class ViewHolder {
        TextView tvName;
    }

    private List<String> mData;
    /**
     * Static, so it is shared by all instances, and each new adapter replaces it in init. getView
     * unboxes the entry, so every position below getCount() needs an entry.
     */
    public static HashMap<Integer, Boolean> isSelected;  //用来控制所选的项目

    /**
     * Rebuilds the map with every current position set to false. Positions added to mData after
     * init runs have no entry.
     */
    public void init() {
        isSelected = new HashMap<>();
        // 初始化数据
        for (int i = 0; i < mData.size(); i++) {
            isSelected.put(i, false);
        }
    }

    private Context context;

    /**
     * init runs inside the constructor, so mData must be non-null when the adapter is created.
     */
    public TixianGridAdapter(Context context, List<String> mData) {
        this.context = context;
        this.mData = mData;
        init();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a holder only for a new cell; a recycled cell reuses the TextView
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recharge_grid, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String data = mData.get(position);
        // For example, the item "50" is displayed as "50元".
        holder.tvName.setText(data + "元");

        // Both branches set both the colour and the background, so a recycled cell never keeps the
        // style of its earlier position.
        if (isSelected.get(position)) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.text_theme));
            holder.tvName.setBackgroundResource(R.drawable.bg_cornor_white_green);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.black_33));
            holder.tvName.setBackgroundResource(R.drawable.bg_cornor_gray_white);
        }


        // A fresh listener is set on every bind so a recycled view reports its current position.
        // clickListener is called without a null check, so it must be set before any tap.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.click(position);

            }
        });


        return convertView;
    }

    public interface OnClickListener {
        void click(int position);
    }

    private OnClickListener clickListener;

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
