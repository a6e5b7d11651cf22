/*
 * Edit list for business-hour entries. Each row shows a week range, a time range and a switch, and
 * it forwards taps to an OnItemListener instead of changing the data itself. The caller supplies
 * the list with setDatas and the listener with setListener, then updates the list in its callbacks
 * and rebinds. The switch and isHours stay in step: off means 10 with the time row visible, and on
 * means 11 with it hidden.
 */
package com.dalvilia.nianyi.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.my.eneity.BusinessListBean;
import com.dalvilia.nianyi.widget.SwitchView;

import java.util.List;

public class BusinessTimeAdapter extends RecyclerView.Adapter<BusinessTimeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list; it must be set before the adapter is attached, since getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<BusinessListBean> mDatas;
    private OnItemListener mListener;

    public BusinessTimeAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<BusinessListBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setListener(OnItemListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is cast to Activity, so this adapter must be built with an Activity, not an
        // application context.
        Activity activity = (Activity) mContext;
        // 先清除当前焦点
        View view = activity.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_business_time, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        BusinessListBean model = mDatas.get(position);
        // The delete button appears only when there are at least two entries, so the last
        // remaining entry cannot be removed from here.
        if (mDatas.size() > 1) {
            holder.tv_del.setVisibility(View.VISIBLE);
        } else {
            holder.tv_del.setVisibility(View.GONE);
        }
        // Switch and time-row state are reapplied on every bind, so a recycled row never keeps the
        // previous entry's setting.
        if (model.getIsHours() == 10) {
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.switchView.setOpened(false);
        } else {
            holder.ll_time.setVisibility(View.GONE);
            holder.switchView.setOpened(true);
        }
        // An empty beginTime clears the text so old times never linger; otherwise begin "09:00"
        // and end "18:00" show as "09:00-18:00".
        if (!TextUtils.isEmpty(model.getBeginTime())) {
            holder.tv_time.setText(model.getBeginTime() + "-" + model.getEndTime());
        } else {
            holder.tv_time.setText("");
        }
        if (!TextUtils.isEmpty(model.getBeginWeek())) {
            holder.tv_week.setText(model.getBeginWeek() + "到" + model.getEndWeek());
        } else {
            holder.tv_week.setText("");
        }
        // Listeners are set on every bind and capture that bind's position, so after entries are
        // added or removed the caller must rebind for positions to match.
        holder.ll_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 marks a tap on the week row; the time row's click below sends type 2.
                mListener.addTime(position, 1);
            }
        });
        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.addTime(position, 2);
            }
        });
        // Toggling on reports state 11 and toggling off reports 10, the same values this method
        // reads back from isHours.
        holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mListener.changeStaue(position, 11);
                holder.switchView.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                holder.switchView.setOpened(false);
                mListener.changeStaue(position, 10);
            }
        });
        holder.tv_del.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.remove(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Callbacks the host implements; every position indexes into the list passed to setDatas.
     */
    public interface OnItemListener {

        void remove(int position);

        void addTime(int position, int type);

        void changeStaue(int position, int state);
    }


    //自定义ViewHolder需要继承RecyclerView.ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_del;
        private LinearLayout ll_week;
        private LinearLayout ll_time;
        private SwitchView switchView;
        private TextView tv_week;
        private TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_del = itemView.findViewById(R.id.tv_del);
            ll_week = itemView.findViewById(R.id.ll_week);
            ll_time = itemView.findViewById(R.id.ll_time);
            tv_week = itemView.findViewById(R.id.tv_week);
            tv_time = itemView.findViewById(R.id.tv_time);
            switchView = itemView.findViewById(R.id.switch_time);
        }
    }
}
