/*
 * Renders each GoodsBean in the search results as one row of item_serach_goods, built on the
 * project's BaseRecyclerViewAdapter. That base class receives the context and the item-click
 * listener from the constructor. Only the product name is written into each row.
 */
package com.dalvilia.nianyi.ui.my.fragment;

import android.content.Context;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.my.eneity.GoodsBean;
import com.dalvilia.nianyi.widget.ImageViewRound;

public class SerachGoodsAdapter extends BaseRecyclerViewAdapter<GoodsBean> {

    private Context context;

    public SerachGoodsAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_serach_goods;
    }

    @Override
    protected void bindData(BaseViewHolder holder, GoodsBean data, int position) {
        // The result of holder.getView is cast, so tv_content in the item layout must be a
        // TextView, or binding throws ClassCastException.
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        tv_content.setText(data.getProductName());
        ImageViewRound view = (ImageViewRound) holder.getView(R.id.iv_round);
    }

    @Override
    public int setEmptyView() {
        return R.layout.empty_goods;
    }
}
