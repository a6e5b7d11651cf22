/*
 * Renders each consumption record as one row showing its commodity type, formatted time, amount
 * spent and reward.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.my.eneity.ConsumeDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NyRecordDetailAdapter extends BaseRecyclerViewAdapter<ConsumeDetailBean> {
    private Context context;

    public NyRecordDetailAdapter(Context context, OnItemClickListner listener) {
        super(context, listener);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_ny_record_detail;
    }

    /**
     * consumeTime is taken as seconds and multiplied by 1000L into milliseconds, so 90 becomes
     * 90000. The long literal keeps the product in long arithmetic, so values above 2147483
     * seconds do not overflow int. The pattern is formatted in the device's default time zone and
     * locale.
     */
    @Override
    protected void bindData(BaseViewHolder holder, ConsumeDetailBean data, int position) {
        ((TextView) holder.getView(R.id.tv_name)).setText(data.getCommodityType());
        ((TextView) holder.getView(R.id.tv_time)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(data.getConsumeTime() * 1000L)));
        ((TextView) holder.getView(R.id.tv_money)).setText("消费" + data.getConsumeMoney() + "元");
        ((TextView) holder.getView(R.id.tv_gain)).setText("奖励" + data.getReward() + "元");
    }

    /**
     * Layout resource returned for the empty state of this list.
     */
    @Override
    public int setEmptyView() {
        return R.layout.empty_goods;
    }
}
