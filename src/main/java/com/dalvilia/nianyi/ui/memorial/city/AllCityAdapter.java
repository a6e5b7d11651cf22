/*
 * Renders the full city list, one row per MemorialCityBean, with a letter header above the first
 * row of each pinyin group. getView reuses rows through a ViewHolder stored as the view's tag. It
 * decides whether to show a header by comparing each bean's pinyin with that of the previous bean,
 * and setTitleVisible can switch every header off.
 */
package com.dalvilia.nianyi.ui.memorial.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvilia.nianyi.R;

import java.util.List;

public class AllCityAdapter extends BaseAdapter {
    private Context context;
    private List<MemorialCityBean> dataList;
    private boolean isTitleVisible = true;


    public AllCityAdapter(Context context, List<MemorialCityBean>dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when the ListView supplies none to recycle; otherwise the
        // holder stored in the tag gives back its two TextViews.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_choose_city, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.name);
            holder.tv_alpha = (TextView) convertView.findViewById(R.id.alpha);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        MemorialCityBean bean = dataList.get(position);
        holder.tv_name.setText(bean.getCity());

        String currentStr = bean.getPinyin();
        String previewStr;
        // The first row is compared against a single space, so it gets a header unless its pinyin
        // is exactly a space. For example, pinyin a, a, b gives headers at positions 0 and 2 only.
        if ((position - 1) >= 0) {
            previewStr = dataList.get(position - 1).getPinyin();
        } else {
            previewStr = " ";
        }
        if (isTitleVisible && !previewStr.equals(currentStr)) {
            holder.tv_alpha.setVisibility(View.VISIBLE);
            // Because rows are recycled, each branch must set visibility explicitly, or a reused
            // row would keep the previous row's header.
            holder.tv_alpha.setText(currentStr.toUpperCase());
        } else {
            holder.tv_alpha.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setTitleVisible(boolean titleVisible) {
        isTitleVisible = titleVisible;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_alpha;
    }

}
