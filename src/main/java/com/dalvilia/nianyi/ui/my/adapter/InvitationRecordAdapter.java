/*
 * Lists invitation records. Each row shows the record's circular avatar, name, amount consumed and
 * reward, and empty_no_reward serves as the empty layout.
 */
package com.dalvilia.nianyi.ui.my.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.my.eneity.InviteRecordBean;
import com.dalvilia.nianyi.utils.GlideUtils;

public class InvitationRecordAdapter extends BaseRecyclerViewAdapter<InviteRecordBean> {

    public InvitationRecordAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_ny_record;
    }

    @Override
    protected int setEmptyView() {
        return R.layout.empty_no_reward;
    }

    @Override
    protected void bindData(BaseViewHolder holder, InviteRecordBean data, int position) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        TextView tv_money = (TextView) holder.getView(R.id.tv_money);
        TextView tv_gain = (TextView) holder.getView(R.id.tv_gain);

        // The avatar is loaded as a circle, with qinyou_zhanweitunv2 as the placeholder image.
        GlideUtils.loadCircleImage(mContext, data.getAvatar(), iv_head, R.mipmap.qinyou_zhanweitunv2, 100);

        tv_name.setText(data.getName());
        // The amount is wrapped as "消费" + value + "元", so a value that prints as 20 shows "消费20元".
        tv_money.setText("消费" + String.valueOf(data.getConsumeMoney()) + "元");
        // The reward is shown in its bare String.valueOf form, with no unit.
        tv_gain.setText(String.valueOf(data.getReward()));
    }
}
