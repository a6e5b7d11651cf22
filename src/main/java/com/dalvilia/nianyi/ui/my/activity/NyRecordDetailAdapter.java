package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.my.eneity.ConsumeDetailBean;

/**
 * One row per ConsumeDetailBean. The context is passed only to the base adapter.
 */
public class NyRecordDetailAdapter extends BaseRecyclerViewAdapter<ConsumeDetailBean> {
    private Context context;

    public NyRecordDetailAdapter(Context context, OnItemClickListner listener) {
        super(context, listener);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_ny_record_detail;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ConsumeDetailBean data, int position) {

    }

    @Override
    public int setEmptyView() {
        // Layout shown in place of rows when the list holds none.
        return R.layout.empty_goods;
    }
}
