/*
 * Adapter that draws one reward record per row of item_reward. Each row shows the description, the
 * time, a signed, colored amount and the balance after the record. It also supplies its own layout
 * for the empty state.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import android.content.Context;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;

public class RewardAdapter extends BaseRecyclerViewAdapter<RewardBean> {
    public RewardAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_reward;
    }

    @Override
    protected int setEmptyView() {
        return R.layout.empty_no_reward;
    }

    @Override
    protected void bindData(BaseViewHolder holder, RewardBean data, int position) {
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvBalance = holder.getView(R.id.tv_balance);
        tvContent.setText(data.getContent());
        tvTime.setText(data.getGmtCreate());

        // Unlike the coin list, the amount is always the plain number, and any isBigZero other
        // than 1 is shown as a minus amount.
        if (data.getIsBigZero() == 1) {
            tvPrice.setText("+" + data.getNumber());
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff6868));
        } else {
            tvPrice.setText("-" + data.getNumber());
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.black_33));
        }
        // The balance is shown after the fixed prefix "余额:".
        tvBalance.setText("余额:" + data.getBalance());

    }
}
