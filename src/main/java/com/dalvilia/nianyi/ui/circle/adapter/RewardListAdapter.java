/*
 * Adapter that lists reward records, one ShangListBean per row, with an empty-record layout
 * supplied for when there are none. Each row shows the giver's name, with the appellation in
 * brackets when there is one, a fixed reward caption, the creation time as the bean gives it, and
 * the amount prefixed with a plus sign.
 */
package com.dalvilia.nianyi.ui.circle.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.httpresuest.ShangListBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.StrUtils;

public class RewardListAdapter extends BaseRecyclerViewAdapter<ShangListBean> {
    public RewardListAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_reward_detail;
    }

    @Override
    protected int setEmptyView() {
        // Layout id the base adapter uses when there are no records.
        return R.layout.layout_empty_record_view;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ShangListBean data, final int position) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_reward = (TextView) holder.getView(R.id.tv_reward);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_number = (TextView) holder.getView(R.id.tv_number);
        // With relative name "X" and appellation "Y" the row reads "X(Y)". When the appellation is
        // empty, the name alone is shown.
        if (!StrUtils.isEmpty(data.getAppellation())) {
            tv_name.setText(data.getRelativeName() + "(" + data.getAppellation() + ")");
        } else {
            tv_name.setText(data.getRelativeName());
        }
        tv_reward.setText(R.string.circle_reward_to_you);
        tv_time.setText(data.getGmtCreate());
        // A number of 5 shows as "+ 5", with a space after the sign.
        tv_number.setText("+ " + data.getNumber());
    }
}
