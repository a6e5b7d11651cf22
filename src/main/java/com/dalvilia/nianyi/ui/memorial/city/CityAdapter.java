package com.dalvilia.nianyi.ui.memorial.city;

import android.content.Context;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.CommonAdapter;
import com.dalvilia.nianyi.adapter.ViewHolder;

import java.util.List;

/**
 * Hot cities in the header grid of the city picker: one framed name per cell.
 */
public class CityAdapter extends CommonAdapter<MemorialCityBean> {

    public CityAdapter(Context context, List<MemorialCityBean> list) {
        super(context, list, R.layout.item_framed_name);
    }

    @Override
    public void convert(ViewHolder holder, MemorialCityBean item, int position) {
        holder.setText(R.id.tv_name, item.getCity());
    }
}
