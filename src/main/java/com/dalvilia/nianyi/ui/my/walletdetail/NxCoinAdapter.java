/*
 * Adapter that draws one coin account record per row of item_nx_coin. Each row shows the
 * description, the creation time, a signed, colored amount and the balance after the record. The
 * amount is the discount price when one is present, otherwise the plain number.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;

public class NxCoinAdapter extends BaseRecyclerViewAdapter<NxCoinBean> {
    public NxCoinAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_nx_coin;
    }

    @Override
    protected void bindData(BaseViewHolder holder, NxCoinBean data, final int position) {
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvBalance = holder.getView(R.id.tv_balance);
        tvContent.setText(data.getContent());
        tvTime.setText(data.getGmtCreate());
        // Example: discountPrice "8" with number "10" shows 8; an empty or null discountPrice
        // shows 10.
        String num = TextUtils.isEmpty(data.getDiscountPrice()) ? data.getNumber() : data.getDiscountPrice();
        //0 “-”， 1 “+”
        if (data.getIsBigZero() == 1) {
            tvPrice.setText("+" + num);
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff6868));
        } else {
            tvPrice.setText("-" + num);
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.black_33));
        }
        // The balance is shown after the fixed prefix "余额:".
        tvBalance.setText("余额:" + data.getBalance());
    }
}
