/*
 * Binds business-hour entries with the item_dialog_business row layout. Each row shows a week
 * range plus either a time range or a day-and-night label, and empty_shop_time serves as the empty
 * layout.
 */
package com.dalvilia.nianyi.ui.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.my.eneity.BusinessListBean;

import java.util.ArrayList;
import java.util.List;

public class DialogBusinessAdapter extends BaseRecyclerViewAdapter<BusinessListBean> {

    private List<BusinessListBean> dataList = new ArrayList<>();

    public DialogBusinessAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_dialog_business;
    }

    @Override
    protected void bindData(BaseViewHolder holder, BusinessListBean data, int position) {
        TextView tv_weekstart = (TextView) holder.getView(R.id.tv_weekstart);
        TextView tv_weekend = (TextView) holder.getView(R.id.tv_weekend);
        TextView time_start = (TextView) holder.getView(R.id.time_start);
        TextView time_end = (TextView) holder.getView(R.id.time_end);
        TextView time_zhi = (TextView) holder.getView(R.id.time_zhi);

        // isHours equal to 10 shows beginTime, the separator and endTime; every other value shows
        // the service_day_and_night string alone.
        if (data.getIsHours() == 10) {
            time_start.setText(data.getBeginTime());
            time_end.setText(data.getEndTime());
            // Visibility is set in both branches because recycled holders keep the previous row's
            // state.
            time_end.setVisibility(View.VISIBLE);
            time_zhi.setVisibility(View.VISIBLE);
        } else {
            time_start.setText(mContext.getResources().getString(R.string.service_day_and_night));
            time_end.setVisibility(View.GONE);
            time_zhi.setVisibility(View.GONE);
        }
        // Week labels are set the same way in both cases, with the begin and end weeks in separate
        // views.
        tv_weekstart.setText(data.getBeginWeek());
        tv_weekend.setText(data.getEndWeek());
    }

    @Override
    protected int setEmptyView() {
        return R.layout.empty_shop_time;
    }

    public void setDataList(List<BusinessListBean> list) {
        this.dataList = list;
    }
}
