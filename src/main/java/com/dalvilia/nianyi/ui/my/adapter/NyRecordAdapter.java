/*
 * Binds each NyRecordBean into an item_ny_record row, setting only its name text. The
 * BaseRecyclerViewAdapter base inflates the row from initLayoutInflater, passes the holder to
 * bindData and is given empty_goods through setEmptyView.
 */
package com.dalvilia.nianyi.ui.my.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.my.eneity.NyRecordBean;

public class NyRecordAdapter extends BaseRecyclerViewAdapter<NyRecordBean> {

    private Context context;

    public NyRecordAdapter(Context context, OnItemClickListner listener) {
        super(context, listener);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_ny_record;
    }

    @Override
    protected void bindData(BaseViewHolder holder, NyRecordBean data, int position) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_name.setText(data.getName());
    }

    @Override
    public int setEmptyView() {
        return R.layout.empty_goods;
    }
}
