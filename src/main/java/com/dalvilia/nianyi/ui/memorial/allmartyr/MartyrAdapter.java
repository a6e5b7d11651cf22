package com.dalvilia.nianyi.ui.memorial.allmartyr;

import android.content.Context;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.CommonAdapter;
import com.dalvilia.nianyi.adapter.ViewHolder;

import java.util.List;

/**
 * Names of the martyrs of a martyr hall, one framed name per grid cell.
 */
public class MartyrAdapter extends CommonAdapter<MartyrBean> {

    public MartyrAdapter(Context context, List<MartyrBean> list) {
        super(context, list, R.layout.item_framed_name);
    }

    @Override
    public void convert(ViewHolder holder, MartyrBean item, int position) {
        holder.setText(R.id.tv_name, item.getMartyrName());
    }
}
