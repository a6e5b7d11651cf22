/*
 * Grid adapter for the preset coin packages that highlights the selected cell and forwards taps to
 * a listener. Selection lives in the static isSelected map keyed by position and shared by every
 * instance. init rebuilds it with one false entry per current item, and it must be rerun after the
 * list changes, because getView unboxes the flag for each position. The list is the caller's own,
 * so the caller adds items and then calls init and notifyDataSetChanged.
 */
package com.dalvilia.nianyi.ui.my.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvilia.nianyi.R;

import java.util.HashMap;
import java.util.List;

public class RechargeGridAdapter extends BaseAdapter {
    private Context context;
    private List<NXCoinRechargeBean> mData;
    public static HashMap<Integer, Boolean> isSelected;
    private RechargeGridAdapter.OnClickListener clickListener;

    public void init() {
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < mData.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public RechargeGridAdapter(Context context, List<NXCoinRechargeBean> mData) {
        super();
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
        // Ids are not used; every item returns 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        RechargeGridAdapter.ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recharge_grid, parent, false);
            holder = new RechargeGridAdapter.ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_number);
            convertView.setTag(holder);
        } else {
            holder = (RechargeGridAdapter.ViewHolder) convertView.getTag();
        }
        NXCoinRechargeBean dataBean = mData.get(position);
        if(dataBean!=null && !TextUtils.isEmpty(dataBean.getNumber())){
            // Entries whose number contains 其他数值 are shown unchanged, others get 念忆币 appended, and
            // a null or empty entry shows 0念忆币.
            if (dataBean.getNumber().contains("其他数值")){
                holder.tvName.setText(dataBean.getNumber());
            }else {
                holder.tvName.setText(dataBean.getNumber()+"念忆币");
            }

        }else {
            holder.tvName.setText("0念忆币");
        }

        // Selected cells get white text on the green background; the others get gray text on
        // white.
        if(isSelected.get(position)){
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvName.setBackgroundResource(R.drawable.bg_cornor_contacts_green);
        }else{
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_66));
            holder.tvName.setBackgroundResource(R.drawable.bg_cornor_gray_white);
        }
        // A new listener is set on each bind so that a recycled cell reports its current position.
        // setClickListener must be called before the first tap.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.click(position);
            }
        });


        return convertView;
    }

    public RechargeGridAdapter.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(RechargeGridAdapter.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void click(int position);
    }

    class ViewHolder {
        TextView tvName;
    }
}
