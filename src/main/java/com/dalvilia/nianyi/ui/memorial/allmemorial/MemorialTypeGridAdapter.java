/*
 * Renders memorial types as grid cells. It supplies item_memorial_grid as the cell layout, and
 * bindData writes each type's value into the cell's tv_anniversary text. The click listener given
 * to the constructor is handed on to the base adapter.
 */
package com.dalvilia.nianyi.ui.memorial.allmemorial;

import android.content.Context;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;

public class MemorialTypeGridAdapter extends BaseRecyclerViewAdapter<MemorialTypeBean> {

    public MemorialTypeGridAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_memorial_grid;
    }


    @Override
    protected void bindData(BaseViewHolder holder, MemorialTypeBean data, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_anniversary);
        tvName.setText(data.getValue());

    }
}
